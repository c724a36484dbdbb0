// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntitySkeleton, written from how the mod calls it.
package net.minecraft.entity.monster;

import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Targets like the host's, but shoots nothing (the stand-in runs no ranged attack). */
public class EntitySkeleton extends EntityMob {
    public EntitySkeleton(World worldIn) {
        super(worldIn);
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
    }
}
