// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of NBTTagByte, written from how the mod calls it.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
    private final byte data;

    public NBTTagByte(byte data) {
        this.data = data;
    }

    protected Number value() {
        return data;
    }

    public byte func_74732_a() {
        return 1;
    }

    public NBTBase func_74737_b() {
        return new NBTTagByte(data);
    }
}
