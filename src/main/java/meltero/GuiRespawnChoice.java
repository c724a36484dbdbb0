package meltero;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Replaces the death screen. Each button's id is the respawn mode ModDeathHandler reads.
 */
public class GuiRespawnChoice extends GuiScreen {
    private GuiButton crystalButton;

    public void func_73866_w_() {
        this.field_146292_n.clear();
        int x = this.field_146294_l / 2 - 100;
        int y = this.field_146295_m / 2 - 34;
        this.field_146292_n.add(new ModGuiButton(1, x, y, 200, 20, "Respawn in Port Juno"));
        this.field_146292_n.add(new ModGuiButton(2, x, y + 24, 200, 20, "Respawn at the nearest camp"));
        this.crystalButton = new ModGuiButton(3, x, y + 48, 200, 20, "Use Life Crystal");
        this.field_146292_n.add(this.crystalButton);
        this.func_73876_c();
    }

    public void func_73876_c() {
        super.func_73876_c();
        // The crystal taken at death comes with the death sync, which may land after this opens.
        this.crystalButton.field_146125_m = PlayerRPGData.get(this.field_146297_k.field_71439_g).heldLifeCrystal;
    }

    protected void func_146284_a(GuiButton button) {
        ModNetwork.INSTANCE.sendToServer(new PacketRespawnMode(button.field_146127_k));
        this.field_146297_k.field_71439_g.func_71004_bE();
        this.field_146297_k.func_147108_a(null);
    }

    /**
     * Keys are ignored, as on the vanilla death screen: Escape must not leave the player dead
     * with no screen.
     */
    protected void func_73869_a(char typedChar, int keyCode) {
    }

    public boolean func_73868_f() {
        return false;
    }
}
