// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ScaledResolution, written from how the mod calls it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The stand-in's display is 854 x 480 at scale 2, so 427 x 240 scaled. */
public class ScaledResolution {
    public ScaledResolution(Minecraft mc) {
    }

    public int func_78326_a() {
        return 427;
    }
}
