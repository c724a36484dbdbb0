// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of SimpleNetworkWrapper, written from how the mod calls it.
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
    private final Map<Class<?>, IMessageHandler<IMessage, ?>> handlers = new HashMap<Class<?>, IMessageHandler<IMessage, ?>>();

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> requestClass, int discriminator, Side side) {
        try {
            handlers.put(requestClass, (IMessageHandler<IMessage, ?>) handlerClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Host only: whether a handler is registered for that message class. */
    public boolean handles(Class<?> message) {
        return handlers.containsKey(message);
    }

    /** Only the one client of this game receives, and only for its own player. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (Minecraft.func_71410_x().isClientPlayer(player.func_110124_au())) deliver(message, null);
    }

    public void sendToServer(IMessage message) {
        EntityPlayerMP sender = MinecraftServer.func_71276_C().playerFor(Minecraft.func_71410_x().field_71439_g.func_110124_au());
        if (sender != null) deliver(message, new NetHandlerPlayServer(sender));
    }

    private void deliver(IMessage message, NetHandlerPlayServer serverHandler) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage copy = message.getClass().getDeclaredConstructor().newInstance();
            copy.fromBytes(buf);
            handlers.get(message.getClass()).onMessage(copy, new MessageContext(serverHandler));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
