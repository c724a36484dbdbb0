// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of IProjectile, written from how the mod calls it.
package net.minecraft.entity;

public interface IProjectile {
    void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}
