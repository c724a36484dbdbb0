package meltero;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Cash picked up from the ground goes straight into the banked gold instead of the inventory.
 * Cash that reaches the inventory another way is banked by ModPlayerUpkeep.
 */
public class ModCoinPickup {

    @SubscribeEvent
    public void onItemPickup(EntityItemPickupEvent event) {
        if (event.entityPlayer.field_70170_p.field_72995_K) return;
        ItemStack stack = event.item.func_92059_d();
        if (stack == null || stack.func_77973_b() != ModItems.cash) return;
        PlayerRPGData data = PlayerRPGData.get(event.entityPlayer);
        if (data == null) return;

        data.gold += stack.field_77994_a;
        // The pickup is canceled, so the entity item is emptied and removed here.
        stack.field_77994_a = 0;
        event.item.func_70106_y();
        event.setCanceled(true);
        ModNetwork.INSTANCE.sendTo(
                new PacketSyncRPGData(data), (EntityPlayerMP) event.entityPlayer);
    }
}
