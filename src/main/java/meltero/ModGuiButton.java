package meltero;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A button drawn as a ModUi card instead of the vanilla widget texture.
 */
public class ModGuiButton extends GuiButton {

    public ModGuiButton(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!this.field_146125_m) {
            return;
        }
        int x = this.field_146128_h;
        int y = this.field_146129_i;
        this.field_146123_n = mouseX >= x && mouseY >= y
                && mouseX < x + this.field_146120_f && mouseY < y + this.field_146121_g;
        ModUi.card(x, y, x + this.field_146120_f, y + this.field_146121_g);
        // The vanilla button text colours: grey when disabled, yellow under the mouse.
        int color = !this.field_146124_l ? 0xA0A0A0 : this.field_146123_n ? 0xFFFFA0 : 0xE0E0E0;
        this.func_73732_a(mc.field_71466_p, this.field_146126_j, x + this.field_146120_f / 2,
                y + (this.field_146121_g - 8) / 2, color);
    }
}
