// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Gui, written from how the mod calls it.
package net.minecraft.client.gui;

/** Rectangles and textures draw nothing; strings go to the font renderer, which records them. */
public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }

    public void func_73732_a(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        fontRendererIn.func_175063_a(text, x - fontRendererIn.func_78256_a(text) / 2, y, color);
    }
}
