/*
 * Class picker with five stacked buttons. Each label is built from ModClassStats, and the button
 * id is the class code. A click closes the screen first, then sends PacketCharacterCreate with
 * that code. The panel and buttons share top(), so both stay vertically centred.
 */
package meltero;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * GUI 1, opened by Commander Ryan: one button per class, whose id is the class code.
 */
public class GuiClassChoice extends GuiScreen {
    private static final int CLASSES = 5;
    private static final int ROW = 24;

    private int top() {
        // Centres a 20-pixel title area plus five 24-pixel rows. For example, at a height of 240
        // this gives 120 - 140/2 = 50.
        return this.field_146295_m / 2 - (20 + CLASSES * ROW) / 2;
    }

    public void func_73866_w_() {
        this.field_146292_n.clear();
        for (int cls = 0; cls < CLASSES; cls++) {
            // Row i sits at top + 20 + 24i, in a 240-wide button centred on the screen, with a
            // 4-pixel gap below each 20-pixel button.
            this.field_146292_n.add(new ModGuiButton(cls, this.field_146294_l / 2 - 120, top() + 20 + cls * ROW, 240, 20,
                    PlayerRPGData.classNameFor(cls) + ": " + ModClassStats.baseHealth(cls) + " Health, "
                    + ModClassStats.baseMana(cls) + " Mana, " + ModClassStats.baseAttack(cls) + " Attack"));
        }
    }

    protected void func_146284_a(GuiButton button) {
        // Closing before sending keeps the screen from staying open while the server handles the
        // choice.
        this.field_146297_k.func_147108_a(null);
        ModNetwork.INSTANCE.sendToServer(new PacketCharacterCreate(button.field_146127_k));
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        int top = top();
        // The panel reaches 6 pixels past each button edge horizontally, 6 above top and 2 below
        // the last row.
        ModUi.panel(this.field_146289_q, "Choose your class", this.field_146294_l / 2 - 126, top - 6,
                this.field_146294_l / 2 + 126, top + 20 + CLASSES * ROW + 2);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
