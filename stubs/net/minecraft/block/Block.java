// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Block, written from how the mod calls it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/** A block has no properties, so its one state is its default state. */
public class Block {
    private final Material material;
    private final IBlockState defaultState = () -> this;

    public Block(Material materialIn) {
        this.material = materialIn;
    }

    public Material func_149688_o() {
        return material;
    }

    public boolean func_149721_r() {
        return material.func_76230_c();
    }

    public int func_149645_b() {
        return 3;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public Block func_149663_c(String name) {
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    /** Right-click on the block; true consumes the click. */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side,
            float hitX, float hitY, float hitZ) {
        return false;
    }
}
