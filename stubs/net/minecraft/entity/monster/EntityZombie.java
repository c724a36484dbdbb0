// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityZombie, written from how the mod calls it.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class EntityZombie extends EntityMob {
    public EntityZombie(World worldIn) {
        super(worldIn);
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        // The host's zombie also targets villagers and iron golems; this one hunts only players.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        this.func_70105_a(0.6F, 1.95F);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23000000417232513D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
    }

    /** B5: burns in daylight under open sky. */
    @Override
    public void func_70636_d() {
        float f = this.func_70013_c(1.0F);
        // Unlike the host, a worn helmet does not take the burn in its place; the zombie is set
        // alight either way.
        if (field_70170_p.func_72935_r() && !field_70170_p.field_72995_K && f > 0.5F && field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F
                && field_70170_p.func_175678_i(new BlockPos(this))) this.func_70015_d(8);
        super.func_70636_d();
    }

    @Override
    protected Item func_146068_u() {
        return Items.field_151078_bh;
    }
}
