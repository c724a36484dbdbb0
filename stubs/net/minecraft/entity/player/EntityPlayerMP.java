// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityPlayerMP, written from how the mod calls it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/** The server's player; its client twin (EntityPlayerSP) lives in the client world. */
public class EntityPlayerMP extends EntityPlayer {
    /** Host only: every chat line this player received, with its § codes. */
    public final List<String> chat = new ArrayList<String>();

    public EntityPlayerMP(WorldServer worldIn, UUID id, String name) {
        super(worldIn, id, name);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) this.field_70170_p;
    }

    @Override
    public void func_145747_a(IChatComponent component) {
        chat.add(component.func_150260_c());
    }

    /** The tracker copies the whole inventory to the client every tick, so there is nothing more to send. */
    public void func_71120_a(Container container) {
    }

    /** B25: the client's open screen closes on its next tick. */
    @Override
    public void func_71053_j() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_152344_a(() -> {
            if (mc.isClientPlayer(field_96093_i)) mc.func_147108_a(null);
        });
    }

    /** B25: the client twin moves too. */
    @Override
    public void func_70634_a(double x, double y, double z) {
        super.func_70634_a(x, y, z);
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.isClientPlayer(field_96093_i)) mc.field_71439_g.func_70634_a(x, y, z);
    }
}
