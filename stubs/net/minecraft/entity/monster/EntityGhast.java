// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityGhast, written from how the mod calls it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityGhast extends EntityFlying implements IMob {
    public EntityGhast(World worldIn) {
        super(worldIn);
        this.func_70105_a(4.0F, 4.0F);
        this.field_70178_ae = true;
        this.field_70728_aV = 5;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(100.0D);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
    }
}
