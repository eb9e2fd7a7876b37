package com.garredex.client;

import com.garredex.proxy.CommonProxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class Client extends CommonProxy {

    private final Thread clientThread;

    public Client() {
        // Checks the running processes every second and exits the game once a suspicious one shows up
        clientThread = new Thread(() -> {
            // An interrupt from shutdown() stops the scan; any other exception ends only the
            // current round and the scan starts over.
            while (true) {
                try {
                    while (ProcessUtils.allProcessAreIntegral()) {
                        Thread.sleep(1000);
                    }

                    System.out.println("Uma tentativa de Cheat foi detectada, fechando o ModPack.");
                    // Any false result ends the game with status 1, including a listing that
                    // failed to start or read.
                    FMLCommonHandler.instance().exitJava(1, false);
                    return;
                } catch (InterruptedException interrupted) {
                    return;
                } catch (Exception ignored) {
                }
            }
        });

        clientThread.start();
    }

    /**
     * Called from the shutdown hook in ProcessGuard to interrupt the monitor thread.
     */
    public void shutdown() {
        if (!clientThread.isInterrupted()) {
            clientThread.interrupt();
        }
    }
}
