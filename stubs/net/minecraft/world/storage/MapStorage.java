// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of MapStorage, written from how the mod calls it.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

/** Keeps the data objects; "saving" writes them into NBT held here, which loadData reads back. */
public class MapStorage {
    private final Map<String, WorldSavedData> loadedDataMap = new HashMap<String, WorldSavedData>();
    private final Map<String, NBTTagCompound> savedFiles = new HashMap<String, NBTTagCompound>();

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String dataIdentifier) {
        WorldSavedData data = loadedDataMap.get(dataIdentifier);
        if (data != null) return data;
        NBTTagCompound saved = savedFiles.get(dataIdentifier);
        if (saved == null) return null;
        try {
            data = clazz.getConstructor(String.class).newInstance(dataIdentifier);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to instantiate " + clazz, e);
        }
        data.func_76184_a(saved.func_74775_l("data"));
        loadedDataMap.put(dataIdentifier, data);
        return data;
    }

    public void func_75745_a(String dataIdentifier, WorldSavedData data) {
        loadedDataMap.put(dataIdentifier, data);
    }

    /** Writes every dirty data object. */
    public void func_75744_a() {
        for (WorldSavedData data : loadedDataMap.values()) {
            if (!data.func_76188_b()) continue;
            NBTTagCompound inner = new NBTTagCompound();
            data.func_76187_b(inner);
            NBTTagCompound file = new NBTTagCompound();
            file.func_74782_a("data", inner);
            savedFiles.put(data.field_76190_i, file);
            data.func_76186_a(false);
        }
    }

    /** Host only: saves, then forgets the live objects, as if the world were loaded again. */
    public void reloadFromSave() {
        func_75744_a();
        loadedDataMap.clear();
    }
}
