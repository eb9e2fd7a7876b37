// Stand-in for Forge 1.7.10's FML: only the members this mod calls.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

public class FMLCommonHandler {

    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    // Set by GameLauncher to the side the game runs as.
    Side side;

    private final EventBus bus = new EventBus();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return side;
    }

    public EventBus bus() {
        return bus;
    }

    // The normal exit runs the shutdown hooks; a hard exit ends the JVM at once.
    public void exitJava(int status, boolean hardExit) {
        if (hardExit) {
            Runtime.getRuntime().halt(status);
        }
        System.exit(status);
    }

    public static class EventBus {
        private final List<Object> listeners = new ArrayList<>();

        public void register(Object listener) {
            listeners.add(listener);
        }
    }
}
