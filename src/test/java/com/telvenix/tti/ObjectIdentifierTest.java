/*
 * Checks how ObjectIdentifier, AlgorithmIdentifier and PolicyIdentifier parse dotted or
 * space-separated strings, print and compare. Equality depends on the node values and not on the
 * class, and it agrees with hashing. The tests also cover the error raised for bad input and the
 * hex formatting of TimeStampToken.
 */
package com.telvenix.tti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class ObjectIdentifierTest
{
    @Test
    public void parsesPrintsAndComparesAcrossSubclasses() throws Exception
    {
        AlgorithmIdentifier sha256 = new AlgorithmIdentifier("2.16.840.1.101.3.4.2.1");
        assertEquals(new AlgorithmIdentifier(AlgorithmIdentifier.sha_256), sha256);
        assertEquals("2.16.840.1.101.3.4.2.1", sha256.toString());
        assertEquals(new PolicyIdentifier(PolicyIdentifier.serviceClass),
            new ObjectIdentifier("1.3.6.1.4.1.601.10.3.1"));
        assertFalse(sha256.equals(new AlgorithmIdentifier(AlgorithmIdentifier.sha_1)));
        assertFalse(sha256.equals("2.16.840.1.101.3.4.2.1"));
        // Two identifiers built without nodes compare equal, even across classes.
        assertTrue(new ObjectIdentifier().equals(new PolicyIdentifier()));
        // nodes may be separated by spaces too
        assertEquals(sha256, new ObjectIdentifier("2 16 840 1 101 3 4 2 1"));
        // equal identifiers find each other in hashed collections
        assertTrue(new HashSet<>(Collections.singleton(new ObjectIdentifier(AlgorithmIdentifier.sha_256))).contains(sha256));
    }

    @Test
    public void malformedStringsRaiseException()
    {
        for (String s : new String[] {"1.3.x.4", null}) {
            try {
                new ObjectIdentifier(s);
                // fail throws an AssertionError, which the catch of Exception does not intercept,
                // so an accepted string still fails the test.
                fail("accepted " + s);
            } catch (Exception e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("Malformed object identifier string"));
            }
        }
    }

    @Test
    public void hexStringHasTwoLowerCaseDigitsPerByte()
    {
        // 0x0f keeps its leading zero as 0f, and the negative byte 0xa0 prints as a0.
        assertEquals("000fa0ff", TimeStampToken.toHexString(new byte[] {0x00, 0x0f, (byte) 0xa0, (byte) 0xff}));
        assertEquals("", TimeStampToken.toHexString(new byte[0]));
    }
}
