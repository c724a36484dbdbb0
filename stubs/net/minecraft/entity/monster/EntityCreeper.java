// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityCreeper, written from how the mod calls it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Starts swelling with its target within 3 blocks, stops beyond 7, and explodes after fuseTime ticks of swelling. */
public class EntityCreeper extends EntityMob {
    private int swell = -1;
    private int timeSinceIgnited;
    /** B29: read when it swells and explodes; set by name through ReflectionHelper. */
    private int fuseTime = 30;
    private int explosionRadius = 3;

    public EntityCreeper(World worldIn) {
        super(worldIn);
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
    }

    @Override
    public void func_70071_h_() {
        if (this.func_70089_S() && !field_70170_p.field_72995_K) {
            EntityLivingBase target = this.func_70638_az();
            if (target == null || this.func_70068_e(target) > 49.0D) swell = -1;
            else if (this.func_70068_e(target) < 9.0D) swell = 1;
            timeSinceIgnited = Math.max(0, timeSinceIgnited + swell);
            if (timeSinceIgnited >= fuseTime) {
                field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, explosionRadius, true);
                this.func_70106_y();
            }
        }
        super.func_70071_h_();
    }

    /** As the host: the fuse and the blast radius are saved with the creeper. */
    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74768_a("Fuse", fuseTime);
        tag.func_74768_a("ExplosionRadius", explosionRadius);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        if (tag.func_74764_b("Fuse")) fuseTime = tag.func_74762_e("Fuse");
        if (tag.func_74764_b("ExplosionRadius")) explosionRadius = tag.func_74762_e("ExplosionRadius");
    }
}
