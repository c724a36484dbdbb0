// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Blocks (the vanilla blocks the stand-in knows), written from how the mod calls it.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new BlockAir() {
    }.func_149663_c("air");
    public static final Block field_150348_b = new Block(Material.field_151576_e).func_149663_c("stone");
    public static final Block field_150349_c = new Block(Material.field_151577_b).func_149663_c("grass");
    public static final Block field_150346_d = new Block(Material.field_151578_c).func_149663_c("dirt");
    public static final Block field_150347_e = new Block(Material.field_151576_e).func_149663_c("stonebrick");
    public static final Block field_150344_f = new Block(Material.field_151575_d).func_149663_c("wood");
    public static final Block field_150355_j = new Block(Material.field_151586_h) {
        @Override
        public boolean func_149686_d() {
            return false;
        }
    }.func_149663_c("water");
    public static final Block field_150353_l = new Block(Material.field_151587_i) {
        @Override
        public boolean func_149686_d() {
            return false;
        }
    }.func_149663_c("lava");
    public static final Block field_150480_ab = new Block(Material.field_151581_o) {
        @Override
        public boolean func_149686_d() {
            return false;
        }
    }.func_149663_c("fire");
}
