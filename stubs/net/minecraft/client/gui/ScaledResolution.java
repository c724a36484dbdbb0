// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ScaledResolution, written from how the mod calls it.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The stand-in's display is 854 x 480 at scale 2, so 427 x 240 scaled. */
public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;
    private final int scaleFactor = 2;

    public ScaledResolution(Minecraft mc) {
        this.scaledWidth = mc.field_71443_c / scaleFactor;
        this.scaledHeight = mc.field_71440_d / scaleFactor;
    }

    public int func_78326_a() {
        return scaledWidth;
    }

    public int func_78328_b() {
        return scaledHeight;
    }

    public double func_78327_c() {
        return scaledWidth;
    }

    public double func_78324_d() {
        return scaledHeight;
    }

    public int func_78325_e() {
        return scaleFactor;
    }
}
