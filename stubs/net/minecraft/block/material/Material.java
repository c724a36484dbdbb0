// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Material, written from how the mod calls it.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, false, false);
    public static final Material field_151577_b = new Material(true, true, false);
    public static final Material field_151578_c = new Material(true, true, false);
    public static final Material field_151575_d = new Material(true, true, false);
    public static final Material field_151576_e = new Material(true, true, false);
    public static final Material field_151573_f = new Material(true, true, false);
    public static final Material field_151586_h = new Material(false, false, true);
    public static final Material field_151587_i = new Material(false, false, true);
    public static final Material field_151584_j = new Material(true, false, false);
    public static final Material field_151585_k = new Material(false, false, false);
    public static final Material field_151580_n = new Material(true, true, false);
    public static final Material field_151581_o = new Material(false, false, false);
    public static final Material field_151595_p = new Material(true, true, false);
    public static final Material field_151592_s = new Material(true, false, false);

    private final boolean solid;
    private final boolean opaque;
    private final boolean liquid;

    private Material(boolean solid, boolean opaque, boolean liquid) {
        this.solid = solid;
        this.opaque = opaque;
        this.liquid = liquid;
    }

    public boolean func_76224_d() {
        return liquid;
    }

    public boolean func_76220_a() {
        return solid;
    }

    public boolean func_76230_c() {
        return solid;
    }

    public boolean func_76218_k() {
        return opaque;
    }

    public boolean func_76222_j() {
        return this == field_151579_a || liquid || this == field_151581_o;
    }
}
