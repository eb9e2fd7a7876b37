// Stand-in for the game loading a mod: sets the side, creates the @Mod class, fills its
// @Mod.Instance and @SidedProxy fields, then runs until the player types quit or input ends.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;

public class GameLauncher {

    // Usage: GameLauncher client|server <mod class>
    public static void main(String[] args) throws Exception {
        FMLCommonHandler.instance().side = Side.valueOf(args[0].toUpperCase());
        Class<?> modClass = Class.forName(args[1]);
        if (!modClass.isAnnotationPresent(Mod.class)) {
            throw new IllegalArgumentException(args[1] + " carries no @Mod");
        }
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            field.setAccessible(true);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            } else if (proxy != null) {
                String proxyClass = FMLCommonHandler.instance().side.isClient() ? proxy.clientSide() : proxy.serverSide();
                field.set(null, Class.forName(proxyClass).getDeclaredConstructor().newInstance());
            }
        }

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = input.readLine()) != null && !line.trim().equals("quit")) {
        }
        FMLCommonHandler.instance().exitJava(0, false);
    }
}
