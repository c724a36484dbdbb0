// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of WorldProvider, written from how the mod calls it.
package net.minecraft.world;

/** The stand-in has only the overworld. */
public class WorldProvider {
    public int func_177502_q() {
        return 0;
    }
}
