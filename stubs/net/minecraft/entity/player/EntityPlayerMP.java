// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityPlayerMP, written from how the mod calls it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/** The server's player; its client twin (EntityPlayerSP) lives in the client world. */
public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;
    /** Host only: every chat line this player received, with its § codes. */
    public final List<String> chat = new ArrayList<String>();

    public EntityPlayerMP(WorldServer worldIn, UUID id, String name) {
        super(worldIn, id, name);
        this.field_71135_a = new NetHandlerPlayServer(this);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) this.field_70170_p;
    }

    @Override
    public void func_145747_a(IChatComponent component) {
        chat.add(component.func_150260_c());
    }

    /** The stand-in resends the whole inventory to the client every tick, so this has nothing more to do. */
    public void func_71120_a(Container container) {
    }

    /** Closes the open container here and the open screen on the client. */
    @Override
    public void func_71053_j() {
        this.field_71070_bA = this.field_71069_bz;
        final UUID id = this.func_110124_au();
        Minecraft.func_71410_x().func_152344_a(() -> {
            Minecraft mc = Minecraft.func_71410_x();
            if (mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(id)) mc.func_147108_a(null);
        });
    }

    @Override
    public void func_70634_a(double x, double y, double z) {
        super.func_70634_a(x, y, z);
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(this.func_110124_au())) {
            mc.field_71439_g.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
        }
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }
}
