package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** Tells the player the new tally when a pickup counts toward the current step. */
public class ModQuestPickup {

    @SubscribeEvent
    public void onPickup(EntityItemPickupEvent event) {
        EntityPlayer player = event.entityPlayer;
        if (player.field_70170_p.field_72995_K) return;
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;
        ItemStack stack = event.item.func_92059_d();
        for (QuestProgress.Objective objective : QuestProgress.objectives(player, data)) {
            // Already complete: no repeat of the message on every further pickup.
            if (objective.item != stack.func_77973_b() || objective.isComplete()) continue;
            // The event comes before the stack enters the inventory, so it is added here. At step
            // 102 the tally is what Bill already holds, and the ingots carried count toward it too.
            int now = objective.current + stack.field_77994_a;
            if (data.questStep == 102) now += QuestProgress.count(player, objective.item);
            player.func_145747_a(new ChatComponentText(now >= objective.target
                    ? "\u00a7a" + objective.label + " complete!"
                    : "\u00a7e" + objective.label + ": \u00a7f" + now + " / " + objective.target));
        }
    }
}
