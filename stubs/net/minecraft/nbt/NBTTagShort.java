// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of NBTTagShort, written from how the mod calls it.
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {
    private final short data;

    public NBTTagShort(short data) {
        this.data = data;
    }

    protected Number value() {
        return data;
    }

    public byte func_74732_a() {
        return 2;
    }

    public NBTBase func_74737_b() {
        return new NBTTagShort(data);
    }
}
