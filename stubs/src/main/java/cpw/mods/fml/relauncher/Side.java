// Stand-in for Forge 1.7.10's FML: only the members this mod calls.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
