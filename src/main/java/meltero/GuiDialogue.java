package meltero;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * An NPC's scene for the player's quest step (GUI 200 + dialogue id). Continue asks the server to
 * apply the scene; leaving with Escape applies nothing, so the NPC can be spoken to again.
 */
public class GuiDialogue extends GuiScreen {
    private final int dialogueId;

    public GuiDialogue(int dialogueId) {
        this.dialogueId = dialogueId;
    }

    public void func_73866_w_() {
        this.field_146292_n.clear();
        this.field_146292_n.add(new ModGuiButton(0, this.field_146294_l / 2 - 60, this.field_146295_m - 48, 120, 20, "Continue"));
    }

    protected void func_146284_a(GuiButton button) {
        // Closed before sending, so a screen the scene opens (the class choice) is not closed again.
        this.field_146297_k.func_147108_a(null);
        ModNetwork.INSTANCE.sendToServer(new PacketDialogue(this.dialogueId));
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Looked up every frame: the step sync sent with the opening may land after the screen opens.
        DialogueScene scene = Dialogues.getScene(this.dialogueId,
                PlayerRPGData.get(this.field_146297_k.field_71439_g).questStep);
        if (scene != null) {
            ModUi.page(this.field_146289_q, this.field_146294_l, this.field_146295_m, scene.speaker, scene.lines);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
