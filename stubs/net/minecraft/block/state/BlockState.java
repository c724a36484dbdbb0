// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of BlockState (a block's one state), written from how the mod calls it.
package net.minecraft.block.state;

import net.minecraft.block.Block;

/** The stand-in's blocks have no properties, so each has a single state. */
public class BlockState {
    private final Block block;
    private final IBlockState baseState;

    public BlockState(Block block) {
        this.block = block;
        this.baseState = new StateImplementation(block);
    }

    public Block func_177622_c() {
        return block;
    }

    public IBlockState func_177621_b() {
        return baseState;
    }

    public static class StateImplementation implements IBlockState {
        private final Block block;

        StateImplementation(Block block) {
            this.block = block;
        }

        public Block func_177230_c() {
            return block;
        }

        @Override
        public String toString() {
            return String.valueOf(block.func_149739_a());
        }
    }
}
