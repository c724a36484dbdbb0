package meltero;

import java.util.List;
import java.util.ListIterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.IMob;
import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.BiomeGenBase.SpawnListEntry;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Keeps vanilla monsters out of the mod's world. The End is the one place left to vanilla; every
 * other biome loses its vanilla monster spawns, and a vanilla monster that joins a world there
 * anyway is refused, unless a boss summoned it.
 */
public class ModSpawnControl {

    public static boolean isVanillaDomain(BiomeGenBase biome) {
        return biome == BiomeGenBase.field_76779_k;
    }

    /**
     * Run in postInit, after ModEntities added the mod's own entries, which stay. The vanilla
     * creeper and enderman entries become the mod's versions with the same weight and group sizes.
     */
    public static void purgeVanillaMonsterSpawns() {
        for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
            if (biome == null || isVanillaDomain(biome)) continue;
            List<SpawnListEntry> spawns = biome.func_76747_a(EnumCreatureType.MONSTER);
            ListIterator<SpawnListEntry> it = spawns.listIterator();
            while (it.hasNext()) {
                SpawnListEntry entry = it.next();
                if (entry.field_76300_b == EntityCreeper.class) {
                    it.set(new SpawnListEntry(EntityModCreeper.class, entry.field_76292_a,
                            entry.field_76301_c, entry.field_76299_d));
                } else if (entry.field_76300_b == EntityEnderman.class) {
                    it.set(new SpawnListEntry(EntityModEnderman.class, entry.field_76292_a,
                            entry.field_76301_c, entry.field_76299_d));
                } else if (isVanillaClass(entry.field_76300_b)) {
                    it.remove();
                }
            }
        }
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (event.world.field_72995_K) return;
        Entity entity = event.entity;
        if (!(entity instanceof IMob) || !isVanillaClass(entity.getClass())) return;
        if (isVanillaDomain(event.world.func_180494_b(new BlockPos(entity)))) return;
        // BossHerobrine's skeletons and blazes carry this flag.
        if (entity.getEntityData().func_74767_n("melteroSummoned")) return;
        event.setCanceled(true);
    }

    /** Vanilla's own classes; the mod's subclasses live in meltero. */
    private static boolean isVanillaClass(Class<?> cls) {
        return cls.getName().startsWith("net.minecraft.");
    }
}
