/*
 * Checks that the scan passes with no suspect process, and fails while a decoy runs or when the
 * process listing fails.
 */
package com.garredex.client;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ProcessUtilsTest {

    @Test
    public void suspectLineOrFailedListingIsNotIntegral() throws Exception {
        // Assumes nothing on the machine already matches.
        assertTrue(ProcessUtils.allProcessAreIntegral());

        Process decoy = new ProcessBuilder("bash", "-c", "sleep 30; : MyCheat").start();
        try {
            assertFalse(ProcessUtils.allProcessAreIntegral());
        } finally {
            decoy.destroyForcibly().waitFor();
        }

        String osName = System.getProperty("os.name");
        // Faking this OS name makes the listing fail; the finally restores it for later code.
        System.setProperty("os.name", "SunOS");
        try {
            assertFalse(ProcessUtils.allProcessAreIntegral());
        } finally {
            System.setProperty("os.name", osName);
        }
    }
}
