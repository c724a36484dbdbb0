// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of WorldProviderSurface, written from how the mod calls it.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider {
    @Override
    public String func_80007_l() {
        return "Overworld";
    }
}
