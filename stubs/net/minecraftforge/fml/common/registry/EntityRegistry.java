// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FML's EntityRegistry, written from how the mod calls it.
package net.minecraftforge.fml.common.registry;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.common.Mod;

public class EntityRegistry {
    /** Registered as "<modid>.<name>", so getName() reads "entity.<modid>.<name>.name". */
    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        String modid = mod.getClass().getAnnotation(Mod.class).modid();
        EntityList.addMapping(entityClass, modid + "." + entityName, entityName);
    }

    /** An existing entry for the class is updated, not added twice. */
    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max,
            EnumCreatureType typeOfCreature, BiomeGenBase... biomes) {
        for (BiomeGenBase biome : biomes) {
            List<BiomeGenBase.SpawnListEntry> spawns = biome.func_76747_a(typeOfCreature);
            boolean found = false;
            for (BiomeGenBase.SpawnListEntry entry : spawns) {
                if (entry.field_76300_b == entityClass) {
                    entry.field_76292_a = weightedProb;
                    entry.field_76301_c = min;
                    entry.field_76299_d = max;
                    found = true;
                    break;
                }
            }
            if (!found) spawns.add(new BiomeGenBase.SpawnListEntry(entityClass, weightedProb, min, max));
        }
    }

    public static void removeSpawn(Class<? extends EntityLiving> entityClass, EnumCreatureType typeOfCreature,
            BiomeGenBase... biomes) {
        for (BiomeGenBase biome : biomes) {
            biome.func_76747_a(typeOfCreature).removeIf(entry -> entry.field_76300_b == entityClass);
        }
    }
}
