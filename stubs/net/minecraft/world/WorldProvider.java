// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of WorldProvider, written from how the mod calls it.
package net.minecraft.world;

public abstract class WorldProvider {
    public World field_76579_a;
    protected int field_76574_g;
    protected final float[] field_76573_f = new float[16];

    public final void func_76558_a(World worldIn) {
        this.field_76579_a = worldIn;
        for (int i = 0; i <= 15; ++i) {
            float f1 = 1.0F - i / 15.0F;
            field_76573_f[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F);
        }
    }

    public float func_76563_a(long worldTime, float partialTicks) {
        int i = (int) (worldTime % 24000L);
        float f = (i + partialTicks) / 24000.0F - 0.25F;
        if (f < 0.0F) ++f;
        if (f > 1.0F) --f;
        float f2 = f;
        f = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0D) / 2.0D);
        return f2 + (f - f2) / 3.0F;
    }

    public float[] func_177497_p() {
        return field_76573_f;
    }

    public int func_177502_q() {
        return field_76574_g;
    }

    public boolean func_76569_d() {
        return field_76574_g == 0;
    }

    public abstract String func_80007_l();
}
