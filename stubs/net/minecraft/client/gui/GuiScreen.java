// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of GuiScreen, written from how the mod calls it.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    public boolean field_146291_p;
    protected FontRenderer field_146289_q;
    private GuiButton selectedButton;

    /** Host only: the screen's buttons. */
    public List<GuiButton> buttons() {
        return field_146292_n;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < field_146292_n.size(); ++i) field_146292_n.get(i).func_146112_a(field_146297_k, mouseX, mouseY);
    }

    /** Escape (key code 1) closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) this.field_146297_k.func_147108_a(null);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (int i = 0; i < field_146292_n.size(); ++i) {
            GuiButton button = field_146292_n.get(i);
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                selectedButton = button;
                this.func_146284_a(button);
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.func_146118_a(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    /** Sets the screen up (mc, font renderer, size, an empty button list), then initGui. */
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

    public void func_146281_b() {
    }

    public void func_146276_q_() {
        this.func_146270_b(0);
    }

    public void func_146270_b(int tint) {
        this.func_73733_a(0, 0, field_146294_l, field_146295_m, -1072689136, -804253680);
    }

    public boolean func_73868_f() {
        return true;
    }

    public static boolean func_146271_m() {
        return false;
    }

    public static boolean func_146272_n() {
        return false;
    }

    /** Host only: a click at a point, as the host's mouse handling delivers it. */
    public void click(int mouseX, int mouseY) {
        try {
            this.func_73864_a(mouseX, mouseY, 0);
            this.func_146286_b(mouseX, mouseY, 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Host only: a key typed while the screen is open. */
    public void type(char typedChar, int keyCode) {
        try {
            this.func_73869_a(typedChar, keyCode);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
