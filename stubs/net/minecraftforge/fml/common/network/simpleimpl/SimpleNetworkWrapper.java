// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FML's SimpleNetworkWrapper, written from how the mod calls it.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * One JVM holds both ends: a message is written to a real ByteBuf, read back into a new instance
 * and handed at once to the handler registered for the receiving side.
 */
public class SimpleNetworkWrapper {
    private final String channel;
    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> clientHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();
    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> serverHandlers = new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();

    public SimpleNetworkWrapper(String channel) {
        this.channel = channel;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> requestClass, int discriminator, Side side) {
        try {
            registerMessage(handlerClass.getDeclaredConstructor().newInstance(), requestClass, discriminator, side);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> requestClass, int discriminator, Side side) {
        (side == Side.CLIENT ? clientHandlers : serverHandlers).put(requestClass, (IMessageHandler<IMessage, IMessage>) handler);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // only the one client of this game receives, and only for its own player
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || !mc.field_71439_g.func_110124_au().equals(player.func_110124_au())) return;
        deliver(message, clientHandlers, new MessageContext(null, Side.CLIENT), player);
    }

    public void sendToAll(IMessage message) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        deliver(message, clientHandlers, new MessageContext(null, Side.CLIENT), null);
    }

    public void sendToServer(IMessage message) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerMP sender = MinecraftServer.func_71276_C().playerFor(mc.field_71439_g);
        if (sender == null) return;
        deliver(message, serverHandlers, new MessageContext(new NetHandlerPlayServer(sender), Side.SERVER), sender);
    }

    private void deliver(IMessage message, Map<Class<?>, IMessageHandler<IMessage, IMessage>> handlers,
            MessageContext ctx, EntityPlayerMP player) {
        IMessageHandler<IMessage, IMessage> handler = handlers.get(message.getClass());
        if (handler == null) {
            throw new IllegalStateException("No " + ctx.side + " handler for " + message.getClass().getName() + " on " + channel);
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage copy;
        try {
            copy = message.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        copy.fromBytes(buf);
        IMessage reply = handler.onMessage(copy, ctx);
        if (reply != null) {
            if (ctx.side == Side.SERVER) sendTo(reply, player);
            else sendToServer(reply);
        }
    }
}
