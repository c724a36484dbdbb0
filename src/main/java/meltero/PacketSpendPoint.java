/*
 * Carries one stat index from client to server, where the handler spends one attribute point on
 * it. The index travels as a four-byte int. The handler queues the change on the server thread,
 * checks that a point is left, raises the chosen stat, takes the point and sends the player's full
 * data back.
 */
package meltero;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client→server request to spend one attribute point: 0 strength, 1 agility, 2 intellect,
 * 3 stamina, 4 attack, 5 magic attack.
 */
public class PacketSpendPoint implements IMessage {
    private int stat;

    /**
     * The network layer builds the message with this empty constructor and then fills the field
     * through fromBytes.
     */
    public PacketSpendPoint() {}
    public PacketSpendPoint(int stat) { this.stat = stat; }

    @Override public void fromBytes(ByteBuf buf) { stat = buf.readInt(); }
    @Override public void toBytes(ByteBuf buf) { buf.writeInt(stat); }

    public static class Handler implements IMessageHandler<PacketSpendPoint, IMessage> {
        @Override
        public IMessage onMessage(final PacketSpendPoint message, MessageContext ctx) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Queued onto the server's main thread like every other change to player data.
            player.func_71121_q().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    PlayerRPGData data = PlayerRPGData.get(player);
                    // A player with zero or fewer points gets no change and no sync reply.
                    if (data == null || data.currentAP <= 0) return;

                    // Indexes 0 to 3 raise attributes and 4 and 5 raise attack levels; only
                    // intellect also recomputes a derived value.
                    switch (message.stat) {
                        case 0: data.statStrength++; break;
                        case 1: data.statAgility++; break;
                        case 2:
                            data.statIntellect++;
                            // The same maximum-mana formula as PacketCharacterCreate.
                            data.maxMana = ModClassStats.baseMana(data.playerClass)
                                    + data.statIntellect * 3;
                            break;
                        case 3: data.statStamina++; break;
                        case 4: data.levelAttack++; break;
                        case 5: data.levelMageAttack++; break;
                        // An unknown stat costs nothing.
                        default: return;
                    }
                    // Reached only after a known stat was raised. For example, 3 points and stat 2
                    // leave 2 points, one more intellect and a maximum mana 3 higher.
                    data.currentAP--;

                    // The whole data object is sent back, so the client's point count, stats and
                    // mana agree with the server's.
                    ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), player);
                }
            });
            return null;
        }
    }
}
