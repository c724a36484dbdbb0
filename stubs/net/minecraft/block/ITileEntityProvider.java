// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ITileEntityProvider, written from how the mod calls it.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
    TileEntity func_149915_a(World worldIn, int meta);
}
