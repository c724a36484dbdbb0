/*
 * Draws five fixed prologue lines, centred over a dark translucent fill, with one Continue button
 * that opens GuiBetaInfo. The cooldown field is counted up on each screen update, and the button
 * is enabled once it reaches 20.
 */
package meltero;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Prologue text screen. Keys are ignored; the Continue button becomes usable
 * after a short cooldown and opens the beta info screen.
 */
public class GuiCutscene extends GuiScreen {
   private static final String[] PROLOGUE = new String[]{
      "§bSince my mother died last year, it's time for a new beginning...",
      "§bI decided to travel to Port Juno, because my Grandmother lived here",
      "§buntil last year. She was a well-liked person in town.",
      "§bPort Juno is known for its greatness and especially its royal army.",
      "§bI'm new here but I hope I'll get a job there."};
   /**
    * The cooldown lives on the screen object, so rebuilding the buttons does not restart it.
    */
   private int cooldown = 0;

   public void func_73866_w_() {
      this.field_146292_n.clear();
      this.field_146292_n.add(new ModGuiButton(0, this.field_146294_l / 2 - 60, this.field_146295_m - 48, 120, 20, "Continue"));
      // func_73866_w_ can run again and recreate the button list, so the enabled state is
      // recomputed from cooldown rather than reset.
      this.field_146292_n.get(0).field_146124_l = this.cooldown >= 20;
   }

   public void func_73876_c() {
      super.func_73876_c();
      ++this.cooldown;
      if(this.cooldown >= 20) {
         this.field_146292_n.get(0).field_146124_l = true;
      }
   }

   /**
    * The only button is Continue, so any button press opens GuiBetaInfo.
    */
   protected void func_146284_a(GuiButton button) {
      this.field_146297_k.func_147108_a(new GuiBetaInfo());
   }

   protected void func_73869_a(char typedChar, int keyCode) {
   }

   public boolean func_73868_f() {
      return false;
   }

   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      this.func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, -536870912, -536870912);
      // This centres the text block: with 5 lines at 14 pixels, the first line starts 35 above the
      // middle. A height of 240 gives y = 85.
      int y = this.field_146295_m / 2 - PROLOGUE.length * 14 / 2;
      for(String line : PROLOGUE) {
         this.func_73732_a(this.field_146289_q, line, this.field_146294_l / 2, y, 16777215);
         y += 14;
      }

      // Super is drawn last, so the button sits on top of the fill.
      super.func_73863_a(mouseX, mouseY, partialTicks);
   }
}
