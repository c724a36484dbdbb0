// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Chunk, written from how the mod calls it.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

/** Only marks a 16x16 column as loaded; blocks live in the world's map. */
public class Chunk {
    public final int field_76635_g;
    public final int field_76647_h;
    private final World worldObj;

    public Chunk(World worldIn, int x, int z) {
        this.worldObj = worldIn;
        this.field_76635_g = x;
        this.field_76647_h = z;
    }

    public World func_177412_p() {
        return worldObj;
    }
}
