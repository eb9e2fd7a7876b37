package com.garredex;

import com.garredex.client.Client;
import com.garredex.proxy.CommonProxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;

@Mod(modid = "process-guard", name = "Process Guard", version = "1.0.0-BETA")
public class ProcessGuard {

    @Mod.Instance("process-guard")
    public static ProcessGuard instance;

    /**
     * FML sets this for the running side: Client on the client, ServerProxy on a dedicated server.
     */
    @SidedProxy(clientSide = "com.garredex.client.Client", serverSide = "com.garredex.proxy.ServerProxy")
    private static CommonProxy proxy;

    public ProcessGuard() {
        instance = this;

        // The hook runs at JVM exit on its own thread, so it checks the physical side to keep the
        // Client cast off the server.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            if (FMLCommonHandler.instance().getSide().isClient()) {
                ((Client) getProxy()).shutdown();
            }
        }));

        FMLCommonHandler.instance().bus().register(this);
    }

    public CommonProxy getProxy() {
        return proxy;
    }
}
