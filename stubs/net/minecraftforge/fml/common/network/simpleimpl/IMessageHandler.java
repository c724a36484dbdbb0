// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FML's IMessageHandler, written from how the mod calls it.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
