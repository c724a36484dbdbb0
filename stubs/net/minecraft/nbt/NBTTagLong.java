// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of NBTTagLong, written from how the mod calls it.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive {
    private final long data;

    public NBTTagLong(long data) {
        this.data = data;
    }

    protected Number value() {
        return data;
    }

    public byte func_74732_a() {
        return 4;
    }

    public NBTBase func_74737_b() {
        return new NBTTagLong(data);
    }
}
