package meltero;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Opened by BossHerobrine when the story is completed (GUI 7).
 */
public class GuiStoryEnd extends GuiScreen {
    private static final String[] LINES = new String[]{
        "Herobrine has fallen, and Notch's Statue stands in peace.",
        "The four elemental mages are gone for good.",
        "The King waits to thank you in his castle.",
        "Thank you for playing this beta!"};

    public void func_73866_w_() {
        this.field_146292_n.clear();
        this.field_146292_n.add(new ModGuiButton(0, this.field_146294_l / 2 - 60, this.field_146295_m - 48, 120, 20, "Close"));
    }

    protected void func_146284_a(GuiButton button) {
        this.field_146297_k.func_147108_a(null);
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        ModUi.page(this.field_146289_q, this.field_146294_l, this.field_146295_m, "Story Completed!", LINES);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
