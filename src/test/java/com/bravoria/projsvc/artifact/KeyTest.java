/*
 * Checks Key against ValidProjectKeys: each listed name builds a Key with matching string form,
 * equality and hash, and unlisted or null names throw InvalidKeyException naming them.
 */
package com.bravoria.projsvc.artifact;

import static org.junit.Assert.*;

import com.bravoria.projsvc.api.InvalidKeyException;
import org.junit.Test;

public class KeyTest {
    @Test
    public void acceptsExactlyTheListedNames() throws Exception {
        // dump gives a header line, then one name per line, so 14 lines means 13 names.
        String[] lines = ValidProjectKeys.dump().split("\n");
        assertEquals("_validProjectKeys = ", lines[0]);
        assertEquals(14, lines.length);
        for (int i = 1; i < lines.length; i++) {
            assertTrue(ValidProjectKeys.contains(lines[i]));
            Key key = new Key(lines[i]);
            assertEquals(lines[i], key.toString());
            assertEquals(key, new Key(lines[i]));
            assertEquals(key.hashCode(), new Key(lines[i]).hashCode());
        }
        assertNotEquals(new Key("project_name"), new Key("project_status"));
    }

    @Test
    public void rejectsUnlistedNamesAndNull() {
        // A case change and a bare prefix both fail, so matching is exact; null yields the message
        // "Invalid key: null".
        for (String name : new String[] {"Project_Name", "project", null}) {
            assertFalse(ValidProjectKeys.contains(name));
            try {
                new Key(name);
                fail("accepted " + name);
            } catch (InvalidKeyException expected) {
                assertEquals("Invalid key: " + name, expected.getMessage());
            }
        }
    }
}
