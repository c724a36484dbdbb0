// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of NBTTagDouble, written from how the mod calls it.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
    private final double data;

    public NBTTagDouble(double data) {
        this.data = data;
    }

    protected Number value() {
        return data;
    }

    public byte func_74732_a() {
        return 6;
    }

    public NBTBase func_74737_b() {
        return new NBTTagDouble(data);
    }
}
