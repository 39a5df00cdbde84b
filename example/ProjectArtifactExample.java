/*
 * Builds one project artifact with ID 42 and three attributes, then prints its text form, its XML,
 * and the XML of a copy made through the copy constructor.
 */
import com.bravoria.projsvc.artifact.Key;
import com.bravoria.projsvc.artifact.ProjectArtifact;
import com.bravoria.projsvc.artifact.ProjectIdentifier;

import java.math.BigDecimal;

/**
 * Builds a project artifact, prints it as text and XML, then prints a copy's XML.
 */
public class ProjectArtifactExample {
    public static void main(String[] args) throws Exception {
        ProjectArtifact artifact = new ProjectArtifact(new ProjectIdentifier(new BigDecimal("42")));
        // Key construction and toXML can throw checked exceptions, so main declares throws
        // Exception.
        artifact.setAttribute(new Key("project_name"), "Apollo");
        artifact.setAttribute(new Key("project_description"), "Lunar landing");
        artifact.setAttribute(new Key("project_status"), "open");

        System.out.println(artifact.toString());
        System.out.println(artifact.toXML());
        System.out.println(new ProjectArtifact(artifact).toXML());
    }
}
