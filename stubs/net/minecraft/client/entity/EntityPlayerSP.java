// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityPlayerSP, written from how the mod calls it.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/** The client's player, twin of a server player (same name and UUID). */
public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World worldIn, UUID id, String name) {
        super(worldIn, id, name);
    }

    /** Asks the server to respawn this player; the request is handled on the server's next tick. */
    public void func_71004_bE() {
        MinecraftServer server = MinecraftServer.func_71276_C();
        server.func_152344_a(() -> server.respawnById(field_96093_i));
    }

    @Override
    public void func_71053_j() {
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
