// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityFlying, written from how the mod calls it.
package net.minecraft.entity;

import net.minecraft.world.World;

/** Flies: no fall damage (the stand-in has no gravity for anyone). */
public abstract class EntityFlying extends EntityLiving {
    public EntityFlying(World worldIn) {
        super(worldIn);
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
    }
}
