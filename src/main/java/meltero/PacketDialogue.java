package meltero;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Client→server: the player pressed Continue in a dialogue. The server applies the scene that NPC
 * plays at the player's current step, so a stale or repeated click changes nothing.
 */
public class PacketDialogue implements IMessage {
    private int dialogueId;

    public PacketDialogue() {}
    public PacketDialogue(int dialogueId) { this.dialogueId = dialogueId; }

    @Override public void fromBytes(ByteBuf buf) { dialogueId = buf.readInt(); }
    @Override public void toBytes(ByteBuf buf) { buf.writeInt(dialogueId); }

    public static class Handler implements IMessageHandler<PacketDialogue, IMessage> {
        @Override
        public IMessage onMessage(final PacketDialogue message, MessageContext ctx) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Handlers run on the network thread; the change is made on the server thread.
            player.func_71121_q().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    PlayerRPGData data = PlayerRPGData.get(player);
                    if (data == null || Dialogues.getScene(message.dialogueId, data.questStep) == null) return;
                    Dialogues.applySceneEffects(message.dialogueId, player, data);
                    ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), player);
                }
            });
            return null;
        }
    }
}
