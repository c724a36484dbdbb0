// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of NBTTagList, written from how the mod calls it.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tagList = new ArrayList<NBTBase>();

    public void func_74742_a(NBTBase tag) {
        tagList.add(tag);
    }

    public NBTBase func_179238_g(int i) {
        return tagList.get(i);
    }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase tag = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public double func_150309_d(int i) {
        NBTBase tag = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).func_150286_g() : 0.0D;
    }

    public float func_150308_e(int i) {
        NBTBase tag = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).func_150288_h() : 0.0F;
    }

    public String func_150307_f(int i) {
        NBTBase tag = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public NBTBase func_74744_a(int i) {
        return tagList.remove(i);
    }

    public int func_74745_c() {
        return tagList.size();
    }

    public int func_150303_d() {
        return tagList.isEmpty() ? 0 : tagList.get(0).func_74732_a();
    }

    public byte func_74732_a() {
        return 9;
    }

    @Override
    public boolean func_82582_d() {
        return tagList.isEmpty();
    }

    public NBTBase func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tagList) copy.tagList.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagList && tagList.equals(((NBTTagList) o).tagList);
    }

    @Override
    public int hashCode() {
        return tagList.hashCode();
    }

    @Override
    public String toString() {
        return tagList.toString();
    }
}
