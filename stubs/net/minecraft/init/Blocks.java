// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Blocks (the vanilla blocks the stand-in needs), written from how the mod calls it.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a);
    public static final Block field_150349_c = new Block(Material.field_151577_b);
}
