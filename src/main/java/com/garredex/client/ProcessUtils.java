/*
 * Runs the platform's process-listing command and scans its output line by line for fixed
 * substrings, answering whether the process list looks clean. Client polls it once a second and
 * exits the game on false, so every failure path here also reports false and ends the game: a
 * command that can't start, a read error, or a missing process.
 */
package com.garredex.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@SideOnly(Side.CLIENT)
public class ProcessUtils {

    // Lists the running processes and returns false if any of them looks like a cheat or injection tool
    public static boolean allProcessAreIntegral() {
        String osName = System.getProperty("os.name");
        Process process = null;
        // The OS name is lowercased before each test, so matching ignores case; Windows is tested
        // first.
        if (osName.toLowerCase().contains("windows")) {
            try {
                // The path is built from the windir environment variable joined to the system32
                // folder.
                process = Runtime.getRuntime().exec(System.getenv("windir") + "\\system32\\tasklist.exe");
            } catch (Exception ignoredException) {
                return false;
            }
        } else if (osName.toLowerCase().contains("mac")) {
            try {
                process = Runtime.getRuntime().exec("/bin/ps x");
            } catch (Exception ignoredException) {
                return false;
            }
        } else if (osName.toLowerCase().contains("nix") || osName.toLowerCase().contains("nux") || osName.toLowerCase().contains("aix") || !osName.toLowerCase().contains("sunos")) {
            try {
                process = Runtime.getRuntime().exec("/usr/bin/ps x");
            } catch (Exception ignoredException) {
                return false;
            }
        } else {
            // Reached only when the name contains sunos and none of nix, nux or aix.
            try {
                process = Runtime.getRuntime().exec("/usr/ucb/ps auxww");
            } catch (Exception ignoredException) {
                return false;
            }
        }

        // Each branch above either assigns process or returns, so this test only guards the scan.
        if (process != null) {
            String readable;
            try {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                while ((readable = bufferedReader.readLine()) != null) {
                    // Each line is lowercased first, so a line holding "CheatEngine.exe" matches
                    // "cheat"; the first hit returns false at once.
                    if (readable.toLowerCase().contains("inject")
                            || readable.toLowerCase().contains("extreme")
                            || readable.toLowerCase().contains("cheat")
                            || readable.toLowerCase().contains("processhacker")
                            || readable.toLowerCase().contains("process-hacker")
                            || readable.toLowerCase().contains("squalr")
                            || readable.toLowerCase().contains("injector")) {
                        return false;
                    }
                }

                bufferedReader.close();
            } catch (Exception ignoredException) {
                return false;
            } finally {
                // Runs on every exit from the try, including the early return on a match.
                process.destroy();
            }
            return true;
        }
        return false;
    }

}
