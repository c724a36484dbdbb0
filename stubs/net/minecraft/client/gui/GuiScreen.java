// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of GuiScreen, written from how the mod calls it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q;

    /** B32: sets the screen up (mc, font renderer, size, an empty button list), then initGui. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73876_c() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) button.func_146112_a(field_146297_k, mouseX, mouseY);
    }

    protected void func_146284_a(GuiButton button) {
    }

    /** Escape (key code 1) closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) this.field_146297_k.func_147108_a(null);
    }

    public boolean func_73868_f() {
        return true;
    }

    /** Host only: clicks the first enabled, visible button whose label contains the text (colour codes and case ignored). */
    public boolean click(String text) {
        for (GuiButton b : field_146292_n) {
            if (b.field_146124_l && b.field_146125_m && Minecraft.strip(b.field_146126_j).toLowerCase().contains(Minecraft.strip(text).toLowerCase())) {
                this.func_146284_a(b);
                return true;
            }
        }
        return false;
    }

    /** Host only: a key typed while the screen is open. */
    public void type(int keyCode) {
        this.func_73869_a((char) 0, keyCode);
    }
}
