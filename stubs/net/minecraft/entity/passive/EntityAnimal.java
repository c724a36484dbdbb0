// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAnimal, written from how the mod calls it.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
    public EntityAnimal(World worldIn) {
        super(worldIn);
    }

    @Override
    public float func_180484_a(BlockPos pos) {
        return this.field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150349_c
                ? 10.0F : this.field_70170_p.func_175724_o(pos) - 0.5F;
    }

    /** Grass below and light above 8. */
    @Override
    public boolean func_70601_bi() {
        int i = MathHelper.func_76128_c(this.field_70165_t);
        int j = MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b);
        int k = MathHelper.func_76128_c(this.field_70161_v);
        BlockPos pos = new BlockPos(i, j, k);
        return this.field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150349_c
                && this.field_70170_p.func_175699_k(pos) > 8 && super.func_70601_bi();
    }

    @Override
    public int func_70627_aG() {
        return 120;
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }
}
