// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of DataWatcher, written from how the mod calls it.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/** Slot values by id; the host's tracker copies them from a server entity to its client twin. */
public class DataWatcher {
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public void func_75682_a(int id, Object value) {
        if (id > 31 || values.containsKey(id)) throw new IllegalArgumentException("Bad or duplicate data value id " + id);
        values.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        values.put(id, value);
    }

    public int func_75679_c(int id) {
        return (Integer) values.get(id);
    }

    public float func_111145_d(int id) {
        return (Float) values.get(id);
    }

    public String func_75681_e(int id) {
        return (String) values.get(id);
    }

    /** Host only: the tracker copies the server values over the client twin's. */
    public void copyFrom(DataWatcher server) {
        values.putAll(server.values);
    }
}
