package com.bravoria.projsvc.artifact;

import com.ellavia.infrastructure.artifact.ArtifactIdentifier;
import com.ellavia.infrastructure.domain.attribute.DomainAttributeValue;
import com.ellavia.memsvc.CataPrincipal;
import com.bravoria.artifact.IArtifactIdentifier;
import com.bravoria.projsvc.api.IKey;
import com.bravoria.projsvc.api.ISimpleArtifact;
import com.bravoria.projsvc.api.KeyNotFoundException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The ProjectArtifact object exposed to the client.
 */
public final class ProjectArtifact implements Serializable, ISimpleArtifact {
    /**
     * Map from IKey to value. Lookups depend on the key's equals and hashCode, so two Keys with
     * the same name address the same entry.
     */
    private Map _attributes = null;

    /**
     *  The ID assigned to this artifact by a compliant service.
     */
    private ArtifactIdentifier _ID = null;

    public ProjectArtifact() {
        _attributes = new HashMap(89);
    }

    public ProjectArtifact(ArtifactIdentifier ID) {
        _attributes = new HashMap(89);
        _ID = ID;
    }

    public ProjectArtifact(ProjectArtifact projectArtifact) {
        _attributes = new HashMap(89);
        // Only the map entries are copied; the values themselves are shared with the source
        // artifact.
        _attributes.putAll(projectArtifact._attributes);
        if (projectArtifact._ID != null) {
            // The source ID must be an IArtifactIdentifier, or this throws ClassCastException.
            // The copy is always a ProjectIdentifier, whatever the source ID's class.
            _ID = new ProjectIdentifier(((IArtifactIdentifier)projectArtifact._ID).getResourceID());
        }
    }

    /**
     * Returns the value of the specified attribute.
     *
     * @param key The key associated with the attribute to be returned.
     * @exception KeyNotFoundException The specified key is not defined for this
     *                                 artifact.
     */
    public Object getAttribute(IKey key) throws KeyNotFoundException {
        Object object = null;
        
        // containsKey is checked first so that a key mapped to null returns null instead of
        // throwing.
        if (_attributes.containsKey(key)) {
            object = _attributes.get(key);
        }
        else {
            throw new KeyNotFoundException("Not found: " + key);
        }
        return object;
    }

    /**
     * Returns the value of the specified attribute.
     *
     * @param key The key associated with the attribute to be returned.
     * @exception KeyNotFoundException The specified key is not defined for this
     *                                 artifact.
     */
    public Object getAttribute(Object key) throws KeyNotFoundException, ClassCastException {
        Object object = null;
        
        // Only Key instances are accepted. Any other type, including null, throws
        // ClassCastException.
        if (key instanceof Key) {
            object = getAttribute((Key)key);
        }
        else {
            throw new ClassCastException();
        }
        return object;
    }


    /**
     * Not implemented; always throws.
     */
    public DomainAttributeValue getAttribute(String aDomainAttributeValueName)
        throws Exception
    {
        throw new Exception("No implementation provided!");
    }

    public int getAttributeCount() {
        return _attributes.size();
    }

    /**
     * Returns an iterator over the keys contained in this artifact.
     */
    public Iterator getAttributeNames() {
        return _attributes.keySet().iterator();
    }

    /**
     * Returns an iterator of attributes, each of which is a map entry.
     */
    public Iterator getAttributes() {
        return _attributes.entrySet().iterator();
    }

    public Object getContent() throws Exception {
        throw new Exception("No implementation provided!");
    }

    public Object getContent(CataPrincipal aCataPrincipal) throws Exception {
        throw new Exception("No implementation provided!");
    }

    public ArtifactIdentifier getID() {
        return _ID;
    }

    /**
     * Associates the specified value with the specified key in this
     * artifact. If the artifact previously contained a mapping for this key,
     * the old value is replaced.
     */
    public void setAttribute(IKey key, Object value) {
        // Null values are allowed. They are kept and later returned by getAttribute.
        _attributes.put(key, value);
    }

    public void setID(ArtifactIdentifier ID) {
        _ID = ID;
    }

    /**
     * Return a string representation of this artifact.
     */
    public String toString() {
        Iterator attributes = getAttributes();
        Map.Entry attribute;
        StringBuffer s = new StringBuffer();

        // With no ID, the output starts directly with the blank line.
        if (_ID != null) {
            s.append(_ID.toString());
        }
        s.append("\n\n");
        while (attributes.hasNext()) {
            attribute = (Map.Entry)attributes.next();
            s.append("key: ");
            s.append(attribute.getKey());
            s.append(", value: ");
            s.append(attribute.getValue());
            s.append("\n");
        }
        return new String(s);
    }

    /**
     *  Return the physical form, such as XML, of this artifact.
     */
    public String toXML() throws Exception {
        String xml = null;

        try {
            // The XML declaration is always included. An artifact with no attributes yields an
            // empty string.
            xml = toXML(true);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        if (xml == null) {
            xml = "";
        }
        return xml;
    }

    /**
     * Builds the artifact element when the first attribute is reached, so an empty artifact
     * produces no markup at all. Every key must be a Key and every value must be non-null, or this
     * throws ClassCastException or NullPointerException.
     */
    public String toXML(boolean versionIncluded) throws Exception {
        StringBuffer    xml         = null;
        Key             key         = null;
        String          propName    = null;
        String          propValue   = null;
        String          projectName = null;
        Map.Entry       attribute   = null;
        Iterator        iterator    = null;

        try {
            iterator = getAttributes();
            
            while (iterator.hasNext()) {
                attribute = (Map.Entry)iterator.next();
                key = (Key)attribute.getKey();
                propName = key.toString();
                propValue = attribute.getValue().toString();
                if (xml == null) {
                    if (versionIncluded) {
                        xml = new StringBuffer("<?xml version=\"1.0\"?>");
                    }
                    else {
                        xml = new StringBuffer("");
                    }
                    // The header needs the project_name attribute, so KeyNotFoundException is
                    // thrown if any attributes exist but that one does not. Its value must be a
                    // String.
                    projectName = (String)getAttribute(new Key("project_name"));
                    xml = xml.append(" ").append("<artifact name=\"").append(_escape(projectName)).append(
                        "\" xsi:type=\"").append("Project").append(
                        "\" xmlns:xsi=\"http://www.w3.org/2000/10/XMLSchema-instance\" ").append(
                            ">");
                    xml = xml.append(" ").append("<artifactid>");
                    // Requires a non-null ID that implements IArtifactIdentifier.
                    xml = xml.append(" ").append("<resourceid>").append(((IArtifactIdentifier)_ID).getResourceID()).append(
                        "</resourceid>");
                    xml = xml.append("</artifactid>");
                }
                // Attribute names are listed in ValidProjectKeys; values are escaped. Elements
                // follow the map's iteration order, which is not fixed.
                xml = xml.append("<").append(propName).append(">");
                xml = xml.append(" ").append(_escape(propValue));
                xml = xml.append(" ").append("</").append(propName).append(">");
            }
            if (xml != null) {
                xml = xml.append("</artifact>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            key = null;
            propName = null;
            propValue = null;
            projectName = null;
            attribute = null;
            iterator = null;
        }

        if (xml != null) {
            return xml.toString();
        }
        else {
            return "";
        }
    }

    private static String _escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
