// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FontRenderer, written from how the mod calls it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/** Draws nothing: it measures 6 px a character (colour codes excluded) and records each string drawn. */
public class FontRenderer {
    /** Host only: the strings drawn since the last clear, in order. */
    public final List<String> drawn = new ArrayList<String>();

    public int func_175063_a(String text, float x, float y, int color) {
        drawn.add(text);
        return (int) x + this.func_78256_a(text) + 1;
    }

    public int func_78256_a(String text) {
        return Minecraft.strip(text).length() * 6;
    }
}
