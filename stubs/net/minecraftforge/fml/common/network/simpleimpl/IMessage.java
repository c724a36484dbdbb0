// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FML's IMessage, written from how the mod calls it.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {
    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);
}
