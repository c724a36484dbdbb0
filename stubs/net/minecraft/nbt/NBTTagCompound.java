// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of NBTTagCompound, written from how the mod calls it.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Values by key; a missing key (or one of another type) reads as 0, false, "" or a new empty compound. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tagMap = new LinkedHashMap<String, Object>();

    /**
     * Keys come back in insertion order here, unlike the real class, whose HashMap gives no set
     * order.
     */
    public Set<String> func_150296_c() {
        return tagMap.keySet();
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    public void func_74782_a(String key, NBTBase value) {
        tagMap.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        tagMap.put(key, value);
    }

    public void func_74772_a(String key, long value) {
        tagMap.put(key, value);
    }

    public void func_74776_a(String key, float value) {
        tagMap.put(key, value);
    }

    public void func_74780_a(String key, double value) {
        tagMap.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        tagMap.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        tagMap.put(key, (byte) (value ? 1 : 0));
    }

    private Number number(String key) {
        Object o = tagMap.get(key);
        return o instanceof Number ? (Number) o : 0;
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    public boolean func_74767_n(String key) {
        return number(key).byteValue() != 0;
    }

    public String func_74779_i(String key) {
        Object o = tagMap.get(key);
        return o instanceof String ? (String) o : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        Object o = tagMap.get(key);
        return o instanceof NBTTagCompound ? (NBTTagCompound) o : new NBTTagCompound();
    }

    @Override
    public String toString() {
        // Gives Java's map text, such as {id=cash, Count=3}, not the real class's {key:value}
        // form.
        return tagMap.toString();
    }
}
