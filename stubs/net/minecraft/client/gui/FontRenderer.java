// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FontRenderer, written from how the mod calls it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing: it measures 6 px a character (colour codes excluded) and records each string drawn. */
public class FontRenderer {
    public int field_78288_b = 9;
    /** Host only: the strings drawn since the last clear, in order. */
    public final List<String> drawn = new ArrayList<String>();

    private int record(String text, float x, float y) {
        if (text == null) return 0;
        drawn.add(text);
        return (int) x + this.func_78256_a(text);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return record(text, x, y) + 1;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return record(text, x, y);
    }

    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        return record(text, x, y) + (dropShadow ? 1 : 0);
    }

    public void func_78279_b(String str, int x, int y, int wrapWidth, int textColor) {
        for (String line : this.func_78271_c(str, wrapWidth)) {
            record(line, x, y);
            y += field_78288_b;
        }
    }

    public int func_78256_a(String text) {
        if (text == null) return 0;
        int width = 0;
        for (int i = 0; i < text.length(); ++i) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                ++i;
                continue;
            }
            width += 6;
        }
        return width;
    }

    public String func_78269_a(String text, int width) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); ++i) {
            sb.append(text.charAt(i));
            if (this.func_78256_a(sb.toString()) > width) {
                sb.setLength(sb.length() - 1);
                break;
            }
        }
        return sb.toString();
    }

    /** Word-wraps to the width; "\n" starts a new line. */
    public List<String> func_78271_c(String str, int wrapWidth) {
        List<String> lines = new ArrayList<String>();
        for (String paragraph : str.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                String next = line.length() == 0 ? word : line + " " + word;
                if (line.length() > 0 && this.func_78256_a(next) > wrapWidth) {
                    lines.add(line.toString());
                    line = new StringBuilder(word);
                } else {
                    line = new StringBuilder(next);
                }
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
