// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of MapStorage, written from how the mod calls it.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldSavedData;

/** Keeps the data objects for the world's life (nothing is saved to disk). */
public class MapStorage {
    private final Map<String, WorldSavedData> loadedDataMap = new HashMap<String, WorldSavedData>();

    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String dataIdentifier) {
        return loadedDataMap.get(dataIdentifier);
    }

    public void func_75745_a(String dataIdentifier, WorldSavedData data) {
        loadedDataMap.put(dataIdentifier, data);
    }
}
