/*
 * Checks that project and member identifiers are equal and hash alike by resource ID, that the two
 * kinds never equal each other in either direction, and that both give the same artifactid XML
 * fragment.
 */
package com.bravoria.projsvc.artifact;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import org.junit.Test;

public class IdentifierTest {
    private static final BigDecimal FIVE = new BigDecimal("5");

    @Test
    public void equalByResourceIdButNeverAcrossKinds() {
        // Both sides have the same BigDecimal scale, so this holds whether the comparison uses
        // equals or compareTo.
        assertEquals(new ProjectIdentifier(FIVE), new ProjectIdentifier(new BigDecimal("5")));
        assertEquals(new ProjectIdentifier(FIVE).hashCode(), new ProjectIdentifier(new BigDecimal("5")).hashCode());
        assertNotEquals(new ProjectIdentifier(FIVE), new ProjectIdentifier(BigDecimal.ONE));
        assertEquals(new MemberIdentifier(FIVE), new MemberIdentifier(new BigDecimal("5")));
        assertNotEquals(new MemberIdentifier(FIVE), new MemberIdentifier(BigDecimal.ONE));
        assertNotEquals(new ProjectIdentifier(FIVE), new MemberIdentifier(FIVE));
        assertNotEquals(new MemberIdentifier(FIVE), new ProjectIdentifier(FIVE));
    }

    @Test
    public void toXmlNamesResourceAndService() {
        // The leading and trailing spaces are part of the exact expected text.
        String xml = " <artifactid> <resourceid>5</resourceid>"
            + " <serviceid>ProjectServiceController</serviceid>"
            + " <servicename>ProjectServiceController</servicename> </artifactid> ";
        assertEquals(xml, new ProjectIdentifier(FIVE).toXML());
        assertEquals(xml, new MemberIdentifier(FIVE).toXML());
    }
}
