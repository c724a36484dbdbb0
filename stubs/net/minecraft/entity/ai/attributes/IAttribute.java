// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of IAttribute, written from how the mod calls it.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a();

    double func_111109_a(double value);

    double func_111110_b();

    boolean func_111111_c();

    IAttribute func_180372_d();
}
