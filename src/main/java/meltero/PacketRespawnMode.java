package meltero;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client→server choice made on the respawn screen: 1 Port Juno, 2 nearest camp, 3 life crystal.
 * ModDeathHandler.onRespawn reads it.
 */
public class PacketRespawnMode implements IMessage {
    private int mode;

    public PacketRespawnMode() {}
    public PacketRespawnMode(int mode) { this.mode = mode; }

    @Override public void fromBytes(ByteBuf buf) { mode = buf.readInt(); }
    @Override public void toBytes(ByteBuf buf) { buf.writeInt(mode); }

    public static class Handler implements IMessageHandler<PacketRespawnMode, IMessage> {
        @Override
        public IMessage onMessage(final PacketRespawnMode message, MessageContext ctx) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Queued onto the server thread, where the respawn request sent right after this
            // packet is handled too, so the mode is set before the respawn reads it.
            player.func_71121_q().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    PlayerRPGData data = PlayerRPGData.get(player);
                    if (data == null || message.mode < 1 || message.mode > 3) return;
                    data.respawnMode = message.mode;
                }
            });
            return null;
        }
    }
}
