// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of WorldClient, written from how the mod calls it.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

public class WorldClient extends World {
    public WorldClient(WorldProvider provider) {
        super(provider, true);
    }

    /** Host only: the tracker adds a server entity's twin here. */
    public void addTwin(Entity entity) {
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        field_72996_f.add(entity);
    }

    /** Host only: the tracker drops a twin. */
    public void removeTwin(Entity entity) {
        entity.func_70106_y();
        field_73010_i.remove(entity);
        field_72996_f.remove(entity);
    }
}
