// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of GlStateManager (does nothing: nothing is rendered), written from how the mod calls it.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179131_c(float r, float g, float b, float a) {
    }

    public static void func_179140_f() {
    }
}
