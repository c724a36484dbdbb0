/*
 * Carries a player's chosen class id from client to server as a single int and, on the server,
 * turns it into a one-time character creation. The handler wraps its work in a Runnable handed to
 * the player's world. It checks that no character exists yet and that the id is in range, then
 * sets the class, quest step 14 and max mana, and applies class stats. It finishes by sending the
 * whole record back in a PacketSyncRPGData.
 */
package meltero;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketCharacterCreate implements IMessage {
    private int playerClass;

    public PacketCharacterCreate() {}
    public PacketCharacterCreate(int playerClass) { this.playerClass = playerClass; }

    /**
     * Reads must mirror toBytes; the payload is exactly one int.
     */
    @Override public void fromBytes(ByteBuf buf) { playerClass = buf.readInt(); }
    @Override public void toBytes(ByteBuf buf) { buf.writeInt(playerClass); }

    public static class Handler implements IMessageHandler<PacketCharacterCreate, IMessage> {
        @Override
        public IMessage onMessage(final PacketCharacterCreate message, MessageContext ctx) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    PlayerRPGData data = PlayerRPGData.get(player);
                    // Only the first accepted packet has an effect; once hasCreatedCharacter is
                    // true, repeats are dropped.
                    if (data == null || data.hasCreatedCharacter) return;

                    // Ids below CLASS_WARRIOR or above CLASS_ARCHER are dropped silently, without
                    // a chat reply.
                    if (message.playerClass < PlayerRPGData.CLASS_WARRIOR
                            || message.playerClass > PlayerRPGData.CLASS_ARCHER) return;

                    data.playerClass = message.playerClass;
                    data.playerClassString = PlayerRPGData.classNameFor(message.playerClass);
                    data.hasCreatedCharacter = true;
                    data.questStep = 14;
                    // Each intellect point adds 3 mana to the class base, so intellect 5 gives
                    // base + 15; mana is then clamped so it never exceeds the new maximum.
                    data.maxMana = ModClassStats.baseMana(data.playerClass)
                            + data.statIntellect * 3;
                    data.mana = Math.min(data.mana, data.maxMana);
                    ModClassStats.apply(player, data);

                    player.func_145747_a(new ChatComponentText(
                            "\u00a7aYou are now: \u00a76" + data.playerClassString));
                    player.func_145747_a(new ChatComponentText(
                            "\u00a7fSpeak to Commander Ryan again to continue."));

                    ModNetwork.INSTANCE.sendTo(
                            new PacketSyncRPGData(data), player);
                }
            });
            // Returns no direct reply; the client is updated by the sync packet sent from the
            // Runnable.
            return null;
        }
    }
}
