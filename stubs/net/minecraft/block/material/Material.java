// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Material, written from how the mod calls it.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151577_b = new Material(true);
    public static final Material field_151575_d = new Material(true);
    public static final Material field_151587_i = new Material(false);
    public static final Material field_151581_o = new Material(false);

    private final boolean solid;

    private Material(boolean solid) {
        this.solid = solid;
    }

    /** Solid: it makes a normal cube and blocks the sky. */
    public boolean func_76230_c() {
        return solid;
    }
}
