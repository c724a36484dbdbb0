/*
 * Draws a fixed help page of colour-coded text lines through ModUi.page each frame and has no
 * buttons or state of its own.
 */
package meltero;

import net.minecraft.client.gui.GuiScreen;

/**
 * The H key's help page. Escape closes it.
 */
public class GuiTutorial extends GuiScreen {
    /**
     * Each line starts with a formatting code for its heading and switches to another code for the
     * text. Some sentences run on to an uncoloured next line.
     */
    private static final String[] LINES = new String[]{
        "\u00a7eKeys: \u00a7fK attributes, J skills, L quest log, H this page.",
        "\u00a7eClasses: \u00a7fCommander Ryan makes you a Warrior, Mage,",
        "Assassin, Berserk or Archer, each with its own health and mana.",
        "\u00a7eLevels: \u00a7feach level gives 3 points to spend with K and J.",
        "\u00a7eGold: \u00a7fmonsters drop it; spend it at the shops in Port Juno.",
        "\u00a7eSell Block: \u00a7fright-click it holding an item to stock it,",
        "then right-click it again to sell one at a time.",
        "\u00a7eDeath: \u00a7frespawn in Port Juno or at the nearest camp.",
        "\u00a7eLife Crystal: \u00a7fcarry one to rise again where you fell."};

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The page is drawn first so that the super call, which draws the screen's buttons, would
        // paint them on top of it.
        ModUi.page(this.field_146289_q, this.field_146294_l, this.field_146295_m, "Tutorial", LINES);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
