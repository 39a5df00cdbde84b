/*
 * Exercises ProjectArtifact's attribute map, copy constructor, text form and XML form, mostly on
 * the apollo() fixture with ID 42 and project_name Apollo. Lookups of keys never set throw
 * KeyNotFoundException, and the XML form needs project_name for the artifact's name attribute.
 */
package com.bravoria.projsvc.artifact;

import static org.junit.Assert.*;

import com.bravoria.projsvc.api.KeyNotFoundException;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;
import org.junit.Test;

public class ProjectArtifactTest {
    /**
     * The expected XML without a declaration: toXML(false) returns exactly this, and toXML() puts
     * the declaration before it.
     */
    private static final String HEADER = " <artifact name=\"Apollo\" xsi:type=\"Project\""
        + " xmlns:xsi=\"http://www.w3.org/2000/10/XMLSchema-instance\" > <artifactid> <resourceid>42</resourceid></artifactid>"
        + "<project_name> Apollo </project_name></artifact>";

    private static ProjectArtifact apollo() throws Exception {
        ProjectArtifact artifact = new ProjectArtifact(new ProjectIdentifier(new BigDecimal("42")));
        artifact.setAttribute(new Key("project_name"), "Apollo");
        return artifact;
    }

    @Test
    public void storesReplacesAndLooksUpAttributes() throws Exception {
        ProjectArtifact artifact = new ProjectArtifact();
        artifact.setAttribute(new Key("project_name"), "Apollo");
        // A second set on the same key replaces the value, and a null value still counts as an
        // entry, so the count is 2.
        artifact.setAttribute(new Key("project_name"), "Gemini");
        artifact.setAttribute(new Key("project_status"), null);
        assertEquals(2, artifact.getAttributeCount());
        assertEquals("Gemini", artifact.getAttribute(new Key("project_name")));
        assertEquals("Gemini", artifact.getAttribute((Object) new Key("project_name")));
        // A key set to null returns null, while an unset key throws.
        assertNull(artifact.getAttribute(new Key("project_status")));

        int names = 0;
        for (Iterator it = artifact.getAttributeNames(); it.hasNext(); names++) {
            assertTrue(it.next() instanceof Key);
        }
        assertEquals(2, names);
        Map.Entry first = (Map.Entry) artifact.getAttributes().next();
        assertEquals(artifact.getAttribute(first.getKey()), first.getValue());

        try {
            artifact.getAttribute(new Key("project_description"));
            fail();
        } catch (KeyNotFoundException expected) {
            assertEquals("Not found: project_description", expected.getMessage());
        }
        try {
            // The Object overload rejects a String with ClassCastException instead of looking up
            // by name.
            artifact.getAttribute((Object) "project_name");
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void copyKeepsAttributesInOwnMapAndExactId() throws Exception {
        ProjectArtifact source = apollo();
        // This value is beyond the integers a double holds exactly, so the copy must keep the
        // resource ID exactly and re-wrap it as a ProjectIdentifier.
        source.setID(new MemberIdentifier(new BigDecimal("9007199254740993")));
        ProjectArtifact copy = new ProjectArtifact(source);
        assertEquals(new ProjectIdentifier(new BigDecimal("9007199254740993")), copy.getID());
        assertEquals("Apollo", copy.getAttribute(new Key("project_name")));
        // The source still has one attribute afterward, so the copy has its own map.
        copy.setAttribute(new Key("project_status"), "open");
        assertEquals(1, source.getAttributeCount());
        assertEquals(2, copy.getAttributeCount());
    }

    @Test
    public void toStringListsIdThenAttributes() throws Exception {
        assertEquals("42\n\nkey: project_name, value: Apollo\n", apollo().toString());
        // With no ID and no attributes, only the blank ID line and the separator remain.
        assertEquals("\n\n", new ProjectArtifact().toString());
    }

    @Test
    public void toXmlRendersArtifactOrNothing() throws Exception {
        assertEquals("<?xml version=\"1.0\"?>" + HEADER, apollo().toXML());
        assertEquals(HEADER, apollo().toXML(false));
        assertEquals("", new ProjectArtifact().toXML());

        ProjectArtifact marked = new ProjectArtifact(new ProjectIdentifier(BigDecimal.ONE));
        marked.setAttribute(new Key("project_name"), "R&D <\"x\">");
        // Ampersand, angle brackets and quotes become entities in both the name attribute and the
        // element text.
        assertTrue(marked.toXML(false).startsWith(" <artifact name=\"R&amp;D &lt;&quot;x&quot;&gt;\" "));
        assertTrue(marked.toXML(false).endsWith("<project_name> R&amp;D &lt;&quot;x&quot;&gt; </project_name></artifact>"));

        ProjectArtifact unnamed = new ProjectArtifact(new ProjectIdentifier(BigDecimal.ONE));
        unnamed.setAttribute(new Key("project_status"), "open");
        try {
            // With no project_name, toXML throws even though another attribute is set.
            unnamed.toXML();
            fail();
        } catch (KeyNotFoundException expected) {
        }
    }
}
