/*
 * Story dialogue table and its server-side effects. GuiDialogue looks up a scene with getScene
 * each frame to draw it. When Continue is pressed, applySceneEffects looks the scene up again at
 * the step the server holds. It then runs any special action tied to that scene and moves the
 * player on through QuestState.advance. The step in the table is the only link between a scene and
 * quest progress, so a step number here must match what the rest of the quest sets.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

/**
 * The story NPCs' scenes, by dialogue id and quest step. Ids: 0 Aldor, 1 King, 2 Commander,
 * 3 Jungle Leader (Bao), 4 Bill, 5 Al Salir. A (NPC, step) pair missing here has no scene, and the
 * NPC says its idle line instead.
 */
public class Dialogues {

    /**
     * The table is searched in order and the first match wins, so a second entry with the same
     * dialogue id and step would never be used. Steps between entries, such as 6 to 13, have no
     * scene.
     */
    private static final DialogueScene[] SCENES = {
        // Continue at 5 opens the class choice; PacketCharacterCreate then sets 14.
        new DialogueScene(2, 5, "Commander Ryan", -1, null,
                "Welcome to Port Juno, stranger.",
                "You want to join the army? Then first tell me what you are."),
        new DialogueScene(2, 14, "Commander Ryan", 16, "Buy a weapon for your class at the Weapon Shop",
                "A fine choice. The army can use someone like you.",
                "But every soldier needs a weapon. Get one at the Weapon Shop."),
        new DialogueScene(2, 17, "Commander Ryan", 20, "Collect the tax from Willy the Woodcutter",
                "Now you look like a soldier!",
                "Your first job: collect the taxes from the Woodcutter, the Miller and the Hunter."),
        new DialogueScene(2, 24, "Commander Ryan", 26, "Slay 15 monsters",
                "Well done, the taxes are all in.",
                "Now prove yourself out there. Slay 15 monsters."),
        new DialogueScene(2, 29, "Commander Ryan", 33, "Visit the King in his castle",
                "15 monsters! Not bad, soldier.",
                "The King has asked for you. Don't keep him waiting."),
        new DialogueScene(1, 33, "The King", 38, "Visit Aldor's Mage Tower",
                "So you are the soldier Ryan speaks of.",
                "Four elemental mages threaten my kingdom.",
                "Aldor will guide you. Find him in his Mage Tower."),
        new DialogueScene(0, 38, "Aldor", 52, "Find the Ice Knight in the Frozen Hollow",
                "Each of the mages is bound by an orb.",
                "The Ice Knight in the Frozen Hollow holds the first. Find him."),
        new DialogueScene(0, 61, "Aldor", 68, "Find Leader Bao in the Jungle Huts",
                "The Wind Mage is gone. Well done.",
                "Leader Bao knows the lake of the Water Mage. Look for him in the Jungle Huts."),
        new DialogueScene(3, 68, "Leader Bao", 76, "Enter the Forgotten Dungeon",
                "Aldor sent you, outsider? Then listen.",
                "An Ancient Guardian keeps our artifact in the Forgotten Dungeon. Bring it back."),
        // Continue at 78 checks and takes the items itself (applySceneEffects).
        new DialogueScene(3, 78, "Leader Bao", 82, "Perform the water ritual at the jungle lake",
                "So the Guardian has fallen.",
                "Bring me the artifact and 8 Water Remains, and I will make you the water orb."),
        new DialogueScene(0, 85, "Aldor", 87, "Find Al Salir in the Desert Town",
                "The Water Mage has fallen. Two mages left.",
                "Al Salir knows the desert. Find him in the Desert Town."),
        new DialogueScene(5, 87, "Al Salir", 91, "Enter the Pyramid",
                "Aldor's friend? Welcome.",
                "The Pharaoh guards an orb deep inside the Pyramid."),
        new DialogueScene(0, 95, "Aldor", 97, "Find Bill at the Vulcano",
                "Only the Fire Mage remains.",
                "Bill at the Vulcano can forge you an orb. Go and find him."),
        new DialogueScene(4, 97, "Bill", 102, "Bring Bill 15 Cobalt Ingots",
                "An orb? Sure, I can forge one.",
                "But I need 15 Cobalt Ingots for it."),
        new DialogueScene(4, 103, "Bill", 105, "Craft a Fire Orb // Obtain 8 Fire Remains",
                "Here's your orb. Careful, it's still warm.",
                "Fill it with 8 Fire Remains."),
        new DialogueScene(0, 110, "Aldor", 112, "Face Herobrine at Notch's Statue",
                "All four mages have fallen.",
                "But Herobrine waits at Notch's Statue. End this."),
        new DialogueScene(1, 300, "The King", -1, null,
                "The kingdom thanks you, hero.",
                "Rest now. You have earned it."),
    };

    /** The scene that NPC plays at that step, or null. */
    public static DialogueScene getScene(int dialogueId, int step) {
        // A linear scan is used; with this many entries, the cost per lookup is small even when
        // called every frame.
        for (DialogueScene scene : SCENES) {
            if (scene.dialogueId == dialogueId && scene.step == step) return scene;
        }
        return null;
    }

    /** Applies the effects of that NPC's scene at the player's step. The caller syncs. */
    public static void applySceneEffects(int dialogueId, EntityPlayerMP player, PlayerRPGData data) {
        // The scene is chosen by the server's copy of the step, not the client's. A click sent
        // after the step has moved on finds no scene, or a different one, and does nothing for the
        // old one.
        DialogueScene scene = getScene(dialogueId, data.questStep);
        if (scene == null) return;
        // The Commander's first scene opens GUI 1 at the player's block position instead of
        // advancing. Its nextStep is -1, so the step stays at 5 until the class choice sets it.
        if (dialogueId == 2 && scene.step == 5) {
            player.openGui(Reincarnation.instance, 1, player.field_70170_p,
                    (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
        } else if (dialogueId == 3 && scene.step == 78) {
            // Both counts are taken before anything is removed, so the player loses nothing unless
            // the whole price is there.
            int artifacts = QuestProgress.count(player, ModItems.artifact);
            int remains = QuestProgress.count(player, ModItems.remainsWater);
            if (artifacts < 1 || remains < 8) {
                // The message lists only what is short. For example, with 0 artifacts and 5
                // remains it reads "the Ancient Artifact and 3 more Water Remains". With 1
                // artifact and 3 remains it reads "5 more Water Remains".
                String missing = artifacts < 1 ? "the Ancient Artifact" : "";
                if (remains < 8) {
                    missing += (missing.isEmpty() ? "" : " and ") + (8 - remains) + " more Water Remains";
                }
                player.func_145747_a(new ChatComponentText(
                        "\u00a7a\u00a7l" + scene.speaker + ": \u00a7fI still need " + missing + "."));
                // Returning here skips the advance, so the step stays at 78 and the player can
                // return and continue again.
                return;
            }
            QuestProgress.take(player, ModItems.artifact, 1);
            QuestProgress.take(player, ModItems.remainsWater, 8);
            // The water orb is given only after both takes, so the exchange happens in one call.
            give(player, ModItems.orbWater);
        } else if (dialogueId == 4 && scene.step == 103) {
            // Bill's step-103 scene hands out the blank orb with no item check.
            give(player, ModItems.blankOrb);
        }
        // The step-300 scene has nextStep -1, so talking to the King again shows the same lines
        // with no effect.
        if (scene.nextStep >= 0) QuestState.advance(player, scene.nextStep, scene.task);
    }

    /**
     * Each call gives a single item.
     */
    private static void give(EntityPlayer player, Item item) {
        ItemStack stack = new ItemStack(item);
        // A full inventory drops the orb at the player's feet instead of losing it.
        if (!player.field_71071_by.func_70441_a(stack)) player.func_71019_a(stack, false);
    }
}
