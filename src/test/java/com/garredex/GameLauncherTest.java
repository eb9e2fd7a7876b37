/*
 * Runs the launcher in a child JVM as client or server, beside a bash decoy whose command line
 * holds a suspect word. The client must exit with status 1 and print the detection message while
 * the decoy runs. Otherwise the game must keep running until it reads quit, then exit with 0 and
 * an empty error stream.
 */
package com.garredex;

import org.junit.Test;

import java.io.OutputStream;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameLauncherTest {

    private static Process start(String side) throws Exception {
        // Uses the running JVM's java binary and target/classes, so the main classes must be
        // compiled first.
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes",
                "cpw.mods.fml.common.GameLauncher", side, "com.garredex.ProcessGuard").start();
    }

    private static Process decoy() throws Exception {
        // Bash keeps the whole -c script in its command line, and the no-op colon puts the word
        // there.
        return new ProcessBuilder("bash", "-c", "sleep 30; : MyCheat").start();
    }

    private static void assertRunsUntilQuit(Process game) throws Exception {
        // waitFor returns false on timeout, so the game must still be alive after three seconds.
        assertFalse(game.waitFor(3, SECONDS));
        OutputStream input = game.getOutputStream();
        input.write("quit\n".getBytes());
        input.flush();
        assertTrue(game.waitFor(10, SECONDS));
        assertEquals(0, game.exitValue());
        assertEquals("", new String(game.getErrorStream().readAllBytes()));
    }

    @Test
    public void clientEndsTheGameWhileACheatRuns() throws Exception {
        Process decoy = decoy();
        Process game = start("client");
        try {
            assertTrue(game.waitFor(10, SECONDS));
            assertEquals(1, game.exitValue());
            assertTrue(new String(game.getInputStream().readAllBytes())
                    .contains("Uma tentativa de Cheat foi detectada, fechando o ModPack."));
        } finally {
            game.destroyForcibly();
            // Waiting for the decoy to end keeps it out of later scans.
            decoy.destroyForcibly().waitFor();
        }
    }

    @Test
    public void clientRunsUntilQuitWithoutACheat() throws Exception {
        Process game = start("client");
        try {
            assertRunsUntilQuit(game);
        } finally {
            game.destroyForcibly();
        }
    }

    @Test
    public void serverNeverScans() throws Exception {
        Process decoy = decoy();
        Process game = start("server");
        try {
            assertRunsUntilQuit(game);
        } finally {
            game.destroyForcibly();
            decoy.destroyForcibly().waitFor();
        }
    }
}
