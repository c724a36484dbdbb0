// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityCreature, written from how the mod calls it.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World worldIn) {
        super(worldIn);
    }
}
