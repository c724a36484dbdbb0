// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of WorldSavedData, written from how the mod calls it.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
    public final String field_76190_i;
    private boolean dirty;

    public WorldSavedData(String name) {
        this.field_76190_i = name;
    }

    public abstract void func_76184_a(NBTTagCompound nbt);

    public abstract void func_76187_b(NBTTagCompound nbt);

    public void func_76185_a() {
        this.func_76186_a(true);
    }

    public void func_76186_a(boolean isDirty) {
        this.dirty = isDirty;
    }

    public boolean func_76188_b() {
        return dirty;
    }
}
