package com.bravoria.projsvc.artifact;

import com.ellavia.infrastructure.artifact.ArtifactIdentifier;
import com.bravoria.artifact.IArtifactIdentifier;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The identifer for a Project of the resource service
 */
public final class ProjectIdentifier implements Serializable, ArtifactIdentifier, IArtifactIdentifier{
	/**
	 * The ID is stored as given; a null ID makes equals, hashCode and toString throw
	 * NullPointerException.
	 */
	private BigDecimal _resourceID = null;
	private String type = null;

	private final static String _serviceName = "ProjectServiceController";
	private final static String _serviceID = "ProjectServiceController";

	public ProjectIdentifier(BigDecimal projectID) {
		_resourceID = projectID;
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		else if ((object == null) || (getClass() != object.getClass())) {
			return false;
		}
		else {
			ProjectIdentifier that = (ProjectIdentifier)object;
			// BigDecimal equality also compares scale, so 5 and 5.0 identify different projects,
			// and their hash codes differ too.
			return this._resourceID.equals(that._resourceID);
		}
	}

    public String getArtifactType() {
		// Nothing in this class assigns the type, so this always returns null.
		return type;
	}
 
	public BigDecimal getResourceID() {
		return _resourceID;
	}

	/**
	 * Return the string id for the service instance which created
     * this object, which is "ProjectServiceController".
     */
	public String getServiceID() {
		return _serviceID;
	}

	/**
	 * Return the string service name for the service which created
     * this object, which is "ProjectServiceController".
	 */
	public String getServiceName() {
		return _serviceName;
	}

	public int hashCode() {
		return _resourceID.hashCode();
	}

	public String toString() {
		return _resourceID.toString();
	}

	public String toXML() {
		// Each element gets a leading space, and a trailing space follows the closing tag.
		StringBuffer xml = new StringBuffer("");
		xml = xml.append(" ").append("<artifactid>");
		xml = xml.append(" ").append("<resourceid>").append(_resourceID).append("</resourceid>");
		xml = xml.append(" ").append("<serviceid>").append(_serviceID).append("</serviceid>");
		xml = xml.append(" ").append("<servicename>").append(_serviceName).append("</servicename>");
		xml = xml.append(" ").append("</artifactid>").append(" ");
		return xml.toString();
	}
}
