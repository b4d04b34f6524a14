/*
 * Checks the release information Version exposes: the output of main, captured by swapping
 * System.out, and the accessors that give the release as a packed double and as strings.
 */
package com.solrilor.dsejdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VersionTest
{
    @Test
    public void mainPrintsVersionLineAndTags()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Version.main(new String[0]);
        } finally {
            // Restored in finally, so a failing main does not leave later tests printing into the
            // buffer.
            System.setOut(saved);
        }
        String printed = out.toString();
        assertTrue(printed, printed.startsWith("This is Version 2.4.2cam6 2005-11-09 10:01:05"));
        assertTrue(printed, printed.contains("dsejdk/build 2.17.35cam7"));
    }

    @Test
    public void accessorsPackAndJoinTheReleaseNumbers()
    {
        // 2 + 4/1000 + 2/1000000 gives 2.004002, compared with a tolerance because it is a double.
        assertEquals(2.004002, Version.version(), 1e-9);
        assertEquals("2.4.2 ", Version.versionString());
        assertEquals("dsejdk", Version.compnameString());
        assertEquals(Version.versionnoString(), Version.versionstrString());
        assertEquals("2.17.35cam7", Version.subbuildString());
    }
}
