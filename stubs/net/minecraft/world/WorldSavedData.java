// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of WorldSavedData, written from how the mod calls it.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

/** The stand-in saves nothing to disk, so being dirty changes nothing. */
public abstract class WorldSavedData {
    public WorldSavedData(String name) {
    }

    public abstract void func_76184_a(NBTTagCompound nbt);

    public abstract void func_76187_b(NBTTagCompound nbt);

    public void func_76185_a() {
    }
}
