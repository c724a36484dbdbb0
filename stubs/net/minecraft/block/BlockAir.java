// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of BlockAir, written from how the mod calls it.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAir extends Block {
    protected BlockAir() {
        super(Material.field_151579_a);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }
}
