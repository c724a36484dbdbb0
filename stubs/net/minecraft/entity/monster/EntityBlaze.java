// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityBlaze, written from how the mod calls it.
package net.minecraft.entity.monster;

import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Targets like the host's, but shoots nothing (the stand-in runs no ranged attack). */
public class EntityBlaze extends EntityMob {
    public EntityBlaze(World worldIn) {
        super(worldIn);
        this.field_70178_ae = true;
        this.field_70728_aV = 10;
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
    }
}
