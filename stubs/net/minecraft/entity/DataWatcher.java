// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of DataWatcher, written from how the mod calls it.
package net.minecraft.entity;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.item.ItemStack;

/** Slot values by id; the host's tracker copies them from a server entity to its client twin. */
public class DataWatcher {
    private final Entity owner;
    private final Map<Integer, Object> watchedObjects = new TreeMap<Integer, Object>();
    private boolean objectChanged;

    public DataWatcher(Entity owner) {
        this.owner = owner;
    }

    public <T> void func_75682_a(int id, T object) {
        if (id > 31) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
        if (watchedObjects.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        watchedObjects.put(id, object);
    }

    public byte func_75683_a(int id) {
        return (Byte) get(id);
    }

    public short func_75693_b(int id) {
        return (Short) get(id);
    }

    public int func_75679_c(int id) {
        return (Integer) get(id);
    }

    public float func_111145_d(int id) {
        return (Float) get(id);
    }

    public String func_75681_e(int id) {
        return (String) get(id);
    }

    public ItemStack func_82710_f(int id) {
        return (ItemStack) get(id);
    }

    private Object get(int id) {
        if (!watchedObjects.containsKey(id)) throw new IllegalStateException("No data watcher value " + id + " on " + owner);
        return watchedObjects.get(id);
    }

    public <T> void func_75692_b(int id, T newData) {
        Object old = get(id);
        if (old == null ? newData != null : !old.equals(newData)) {
            watchedObjects.put(id, newData);
            objectChanged = true;
        }
    }

    public void func_82708_h(int id) {
        objectChanged = true;
    }

    public boolean func_75684_a() {
        return objectChanged;
    }

    /** Host only: the tracker copies the server values over the client twin's. */
    public void copyFrom(DataWatcher server) {
        for (Map.Entry<Integer, Object> e : server.watchedObjects.entrySet()) {
            Object v = e.getValue();
            watchedObjects.put(e.getKey(), v instanceof ItemStack ? ((ItemStack) v).func_77946_l() : v);
        }
        server.objectChanged = false;
    }
}
