package meltero;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;

/**
 * Drawing shared by the HUD and the mod's screens, so every panel, bar and page looks alike.
 */
public class ModUi {

    private static final int PANEL = 0xC0101014;
    private static final int BORDER = 0xFF6B5A2E;
    private static final int BAR_BACK = 0xFF202020;
    /** Line spacing of page text. */
    public static final int LINE = 12;

    /**
     * Eases a shown bar value towards its target. A negative shown value means nothing was shown
     * yet (or the target changed), so the bar jumps straight to the target.
     */
    public static float approach(float shown, float target) {
        if (shown < 0) {
            return target;
        }
        return shown + (target - shown) / 5.0f;
    }

    /** A dark translucent panel with a 1-px border. */
    public static void card(int x1, int y1, int x2, int y2) {
        Gui.func_73734_a(x1, y1, x2, y2, PANEL);
        // The border is drawn as four edges so the translucent fill is not laid over it.
        Gui.func_73734_a(x1, y1, x2, y1 + 1, BORDER);
        Gui.func_73734_a(x1, y2 - 1, x2, y2, BORDER);
        Gui.func_73734_a(x1, y1 + 1, x1 + 1, y2 - 1, BORDER);
        Gui.func_73734_a(x2 - 1, y1 + 1, x2, y2 - 1, BORDER);
    }

    /** A bar background, a fill w * fraction wide and a 1-px highlight along the fill's top. */
    public static void bar(int x, int y, int w, int h, float fraction, int fill, int highlight) {
        int filled = (int) (w * fraction);
        Gui.func_73734_a(x, y, x + w, y + h, BAR_BACK);
        Gui.func_73734_a(x, y, x + filled, y + h, fill);
        Gui.func_73734_a(x, y, x + filled, y + 1, highlight);
    }

    /** Draws text centred on x. */
    public static void centred(FontRenderer font, String text, int x, int y) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, 0xFFFFFF);
    }

    /** A card from x1 to x2 with a gold title centred 6 px below its top. */
    public static void panel(FontRenderer font, String title, int x1, int y1, int x2, int y2) {
        card(x1, y1, x2, y2);
        centred(font, "\u00a76" + title, (x1 + x2) / 2, y1 + 6);
    }

    /**
     * A panel sized to a title and its lines, centred in the part of the screen above the button
     * row that the screens place 48 px from the bottom, as GuiCutscene does.
     */
    public static void page(FontRenderer font, int width, int height, String title, String[] lines) {
        int textWidth = font.func_78256_a(title);
        for (String line : lines) {
            textWidth = Math.max(textWidth, font.func_78256_a(line));
        }
        // Title row, a 4 px gap, then the lines.
        int blockHeight = (lines.length + 1) * LINE + 4;
        int top = (height - 52 - blockHeight) / 2 - 6;
        panel(font, title, width / 2 - textWidth / 2 - 10, top, width / 2 + textWidth / 2 + 10, top + blockHeight + 10);
        int y = top + 6 + LINE + 4;
        for (String line : lines) {
            centred(font, line, width / 2, y);
            y += LINE;
        }
    }
}
