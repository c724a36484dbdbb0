// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityRegistry, written from how the mod calls it.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.common.Mod;

public class EntityRegistry {
    /** Host only: the mod's entity ids by registered name, in registration order. */
    public static final Map<String, Integer> ids = new LinkedHashMap<String, Integer>();

    /** Registered as "<modid>.<name>", so getName() reads "entity.<modid>.<name>.name". */
    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        ids.put(entityName, id);
        EntityList.addMapping(entityClass, mod.getClass().getAnnotation(Mod.class).modid() + "." + entityName, entityName);
    }

    /** An existing entry for the class is updated, not added twice. */
    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max,
            EnumCreatureType typeOfCreature, BiomeGenBase... biomes) {
        for (BiomeGenBase biome : biomes) {
            biome.func_76747_a(typeOfCreature).removeIf(e -> e.field_76300_b == entityClass);
            biome.func_76747_a(typeOfCreature).add(new BiomeGenBase.SpawnListEntry(entityClass, weightedProb, min, max));
        }
    }
}
