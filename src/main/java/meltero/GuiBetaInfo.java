/*
 * Text page with a title, lines and one Close button. The public constructor fills it with this
 * beta's contents, while the protected one lets a subclass supply other text. ModUi.page draws the
 * text, and the button clears the screen.
 */
package meltero;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Shown after the prologue: what this beta holds.
 */
public class GuiBetaInfo extends GuiScreen {
    private final String title;
    private final String[] lines;

    public GuiBetaInfo() {
        // The title is built from Reincarnation.VERSION each time a page is created.
        this("Beta " + Reincarnation.VERSION, new String[]{
            "This beta holds the story from Port Juno to the final battle,",
            "five classes, the shops of Port Juno and the Sell Block.",
            "\u00a77Bows for Archers and some wares are not in yet.",
            "Press \u00a7eH\u00a7f in game for the tutorial."});
    }

    /** A page of lines under a title, closed by its one button (GuiStoryEnd shares it). */
    protected GuiBetaInfo(String title, String[] lines) {
        this.title = title;
        this.lines = lines;
    }

    public void func_73866_w_() {
        this.field_146292_n.clear();
        // Rebuilt on every init, so the button stays centred, 48 pixels above the bottom, after a
        // resize.
        this.field_146292_n.add(new ModGuiButton(0, this.field_146294_l / 2 - 60, this.field_146295_m - 48, 120, 20, "Close"));
    }

    protected void func_146284_a(GuiButton button) {
        // The page has one button, so any press closes the screen without checking the button id.
        this.field_146297_k.func_147108_a(null);
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The page is drawn before super, so the Close button is painted over it.
        ModUi.page(this.field_146289_q, this.field_146294_l, this.field_146295_m, title, lines);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
