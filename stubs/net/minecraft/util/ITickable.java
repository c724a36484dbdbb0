// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ITickable, written from how the mod calls it.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
