// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of NetHandlerPlayServer, written from how the mod calls it.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }
}
