// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityMob, written from how the mod calls it.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob {
    public EntityMob(World worldIn) {
        super(worldIn);
        this.field_70728_aV = 5;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111264_e);
    }

    /** B27: melee for the attack damage value, as mob damage. */
    @Override
    public boolean func_70652_k(Entity target) {
        return target.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
    }

    /** B10: dark enough (the stand-in has no weather, and the difficulty is never peaceful). */
    @Override
    public boolean func_70601_bi() {
        BlockPos pos = new BlockPos(this);
        return field_70170_p.func_175642_b(EnumSkyBlock.SKY, pos) <= field_70146_Z.nextInt(32)
                && field_70170_p.func_175671_l(pos) <= field_70146_Z.nextInt(8) && super.func_70601_bi();
    }
}
