// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of NBTTagInt, written from how the mod calls it.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive {
    private final int data;

    public NBTTagInt(int data) {
        this.data = data;
    }

    protected Number value() {
        return data;
    }

    public byte func_74732_a() {
        return 3;
    }

    public NBTBase func_74737_b() {
        return new NBTTagInt(data);
    }
}
