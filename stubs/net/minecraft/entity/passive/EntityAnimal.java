// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAnimal, written from how the mod calls it.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
    public EntityAnimal(World worldIn) {
        super(worldIn);
    }

    /** Grass below and light above 8. */
    @Override
    public boolean func_70601_bi() {
        BlockPos pos = new BlockPos(this);
        return field_70170_p.func_180495_p(new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1, pos.func_177952_p())).func_177230_c() == Blocks.field_150349_c
                && field_70170_p.func_175671_l(pos) > 8 && super.func_70601_bi();
    }
}
