// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of NBTTagFloat, written from how the mod calls it.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive {
    private final float data;

    public NBTTagFloat(float data) {
        this.data = data;
    }

    protected Number value() {
        return data;
    }

    public byte func_74732_a() {
        return 5;
    }

    public NBTBase func_74737_b() {
        return new NBTTagFloat(data);
    }
}
