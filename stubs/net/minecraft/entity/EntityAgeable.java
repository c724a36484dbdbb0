// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAgeable, written from how the mod calls it.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    public EntityAgeable(World worldIn) {
        super(worldIn);
    }

    public abstract EntityAgeable func_90011_a(EntityAgeable ageable);

    @Override
    public boolean func_70085_c(EntityPlayer player) {
        return false;
    }
}
