// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityFlying, written from how the mod calls it.
package net.minecraft.entity;

import net.minecraft.world.World;

/** Flies; the stand-in has no gravity or fall for anyone. */
public abstract class EntityFlying extends EntityLiving {
    public EntityFlying(World worldIn) {
        super(worldIn);
    }
}
