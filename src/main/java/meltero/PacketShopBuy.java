package meltero;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client→server request to buy one entry from an open shop. The server
 * resolves the entry from the shop definitions, so the client only sends the
 * shop id and entry index; it then checks gold and grants the item / applies
 * the service.
 */
public class PacketShopBuy implements IMessage {

    private int shopId;
    /**
     * Index into the class-filtered entry list, so client and server must build the same list for
     * the same class.
     */
    private int entryIndex;

    public PacketShopBuy() {}

    public PacketShopBuy(int shopId, int entryIndex) {
        this.shopId = shopId;
        this.entryIndex = entryIndex;
    }

    @Override public void fromBytes(ByteBuf buf) { shopId = buf.readInt(); entryIndex = buf.readInt(); }
    @Override public void toBytes(ByteBuf buf) { buf.writeInt(shopId); buf.writeInt(entryIndex); }

    public static class Handler implements IMessageHandler<PacketShopBuy, IMessage> {
        @Override
        public IMessage onMessage(final PacketShopBuy message, MessageContext ctx) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // The purchase runs on the server's main thread, not the network thread.
            player.func_71121_q().func_152344_a(new Runnable() {
                @Override public void run() { handle(message, player); }
            });
            return null;
        }

        private void handle(PacketShopBuy message, EntityPlayerMP player) {
            PlayerRPGData data = PlayerRPGData.get(player);
            if (data == null) return;

            List<ShopEntry> entries = ShopDefinitions.getEntries(message.shopId, data.playerClass);
            // An out-of-range index, including any index into an empty list, is dropped without a
            // message.
            if (message.entryIndex < 0 || message.entryIndex >= entries.size()) return;
            ShopEntry entry = entries.get(message.entryIndex);

            // Unavailable entries are not in the Beta — a note instead of a purchase.
            if (entry.type == ShopEntry.TYPE_UNAVAILABLE) {
                // Checked before the gold test, so this note appears even when the player could
                // not afford the entry.
                player.func_145747_a(new ChatComponentText(
                        "\u00A76" + entry.label + " is not available in this Beta."));
                return;
            }

            // Gold is checked before any reward and deducted only after the switch, so every early
            // return below charges nothing.
            if (data.gold < entry.price) {
                player.func_145747_a(new ChatComponentText("\u00A76You don't have enough money to buy this."));
                return;
            }

            // Apply the reward first; only deduct gold on success.
            switch (entry.type) {
                case ShopEntry.TYPE_ITEM: {
                    // An item entry with no item fails silently and charges nothing.
                    if (entry.item == null) return;
                    ItemStack stack = new ItemStack(entry.item, entry.count);
                    // A full inventory aborts the purchase before gold is taken, and takes back the
                    // part of the stack that did fit.
                    if (!player.field_71071_by.func_70441_a(stack)) {
                        for (int i = stack.field_77994_a; i < entry.count; i++) player.field_71071_by.func_146026_a(entry.item);
                        player.func_145747_a(new ChatComponentText("\u00A76Your inventory is full."));
                        return;
                    }
                    player.func_71120_a(player.field_71069_bz);
                    player.func_145747_a(new ChatComponentText(
                            "\u00A7aPurchased \u00A7f" + entry.label + "\u00A7a for "
                            + "\u00A7e" + entry.price + "\u00A7a gold."));
                    break;
                }
                case ShopEntry.TYPE_SLEEP: {
                    // Set the world time to 0 and heal the player.
                    player.field_70170_p.func_72877_b(0L);
                    player.func_70606_j(player.func_110138_aP());
                    break;
                }
                case ShopEntry.TYPE_REST: {
                    player.field_70170_p.func_72877_b(12500L);
                    player.func_70606_j(player.func_110138_aP());
                    break;
                }
                case ShopEntry.TYPE_TELEPORT: {
                    // Start a 100-tick teleport charge to the entry's target.
                    data.pendingTpTicks = 100;
                    // Gold is charged now, when the charge starts, not when it completes.
                    data.pendingTpX = entry.x;
                    data.pendingTpY = entry.y;
                    data.pendingTpZ = entry.z;
                    player.func_71053_j();
                    player.field_70170_p.func_72956_a(player, "mob.ghast.moan", 1.0F, 0.7F);
                    player.func_145747_a(new ChatComponentText(
                            "\u00A7bThe teleporter begins the ritual... hold still."));
                    break;
                }
                case ShopEntry.TYPE_SPAWN_HORSE: {
                    // Spawn a horse at the player's position.
                    EntityHorse horse = new EntityHorse(player.field_70170_p);
                    horse.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
                    horse.func_110234_j(true);
                    horse.func_110251_o(true);
                    player.field_70170_p.func_72838_d(horse);
                    break;
                }
                // Unknown entry types return before the charge.
                default:
                    return;
            }

            // Deduct the price and sync the data back to the client.
            data.gold -= entry.price;

            // Quest step 16: "purchase a weapon for your class" — record completion
            // when any class weapon is bought, then prompt the player to return.
            if (data.questStep == 16 && entry.type == ShopEntry.TYPE_ITEM
                    && isClassWeapon(entry.item)) {
                // ItemSword counts as well, so any sword bought at step 16 moves the quest to step
                // 17.
                data.questStep = 17;
                data.currentTask = "Return to Commander Ryan";
                player.func_145747_a(new ChatComponentText(
                        "\u00A7eNow armed. Report back to Commander Ryan."));
            }

            // One sync carries both the new gold total and any quest change.
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), player);
        }

        private boolean isClassWeapon(Item item) {
            return item instanceof ItemModWeapon
                || item instanceof ItemModStaff
                || item instanceof ItemSword;
        }
    }
}
