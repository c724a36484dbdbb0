// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of GlStateManager (does nothing: nothing is rendered), written from how the mod calls it.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179131_c(float r, float g, float b, float a) {
    }

    public static void func_179124_c(float r, float g, float b) {
    }

    public static void func_179140_f() {
    }

    public static void func_179145_e() {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179098_w() {
    }

    public static void func_179090_x() {
    }

    public static void func_179141_d() {
    }

    public static void func_179118_c() {
    }

    public static void func_179097_i() {
    }

    public static void func_179126_j() {
    }

    public static void func_179112_b(int src, int dst) {
    }

    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }
}
