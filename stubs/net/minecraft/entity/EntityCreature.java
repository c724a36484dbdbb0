// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityCreature, written from how the mod calls it.
package net.minecraft.entity;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    private BlockPos homePosition = BlockPos.field_177992_a;
    private float maximumHomeDistance = -1.0F;

    public EntityCreature(World worldIn) {
        super(worldIn);
    }

    public float func_180484_a(BlockPos pos) {
        return 0.0F;
    }

    @Override
    public boolean func_70601_bi() {
        return super.func_70601_bi() && this.func_180484_a(new BlockPos(field_70165_t, func_174813_aQ().field_72338_b, field_70161_v)) >= 0.0F;
    }

    public void func_175449_a(BlockPos pos, int distance) {
        homePosition = pos;
        maximumHomeDistance = distance;
    }

    public BlockPos func_180486_cf() {
        return homePosition;
    }

    public float func_148852_bY() {
        return maximumHomeDistance;
    }

    public boolean func_110175_bO() {
        return maximumHomeDistance != -1.0F;
    }
}
