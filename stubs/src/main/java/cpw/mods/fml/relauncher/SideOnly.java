// Stand-in for Forge 1.7.10's FML: only the members this mod calls.
package cpw.mods.fml.relauncher;

public @interface SideOnly {
    Side value();
}
