// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of BiomeGenBase (the vanilla biomes the mod names), written from how the mod calls it.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;

/** The biomes by id and name, each with its vanilla monster list (no terrain). */
public class BiomeGenBase {
    private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];

    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains");
    public static final BiomeGenBase field_76769_d = new BiomeGenBase(2, "Desert");
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4, "Forest");
    public static final BiomeGenBase field_76768_g = new BiomeGenBase(5, "Taiga");
    public static final BiomeGenBase field_76780_h = new BiomeGenBase(6, "Swampland");
    public static final BiomeGenBase field_76778_j = new BiomeGenBase(8, "Hell");
    public static final BiomeGenBase field_76779_k = new BiomeGenBase(9, "The End");
    public static final BiomeGenBase field_76774_n = new BiomeGenBase(12, "Ice Plains");
    public static final BiomeGenBase field_76775_o = new BiomeGenBase(13, "Ice Mountains");
    public static final BiomeGenBase field_76785_t = new BiomeGenBase(18, "ForestHills");
    public static final BiomeGenBase field_76784_u = new BiomeGenBase(19, "TaigaHills");
    public static final BiomeGenBase field_76782_w = new BiomeGenBase(21, "Jungle");

    static {
        resetSpawnLists();
    }

    public final String field_76791_y;
    private final List<SpawnListEntry> monsters = new ArrayList<SpawnListEntry>();
    private final List<SpawnListEntry> creatures = new ArrayList<SpawnListEntry>();

    private BiomeGenBase(int id, String name) {
        this.field_76791_y = name;
        biomeList[id] = this;
    }

    /**
     * Host only: the vanilla monster lists (those of the classes the stand-in has; Hell has none of
     * them, the End only endermen) and no creatures (a fresh game).
     */
    public static void resetSpawnLists() {
        for (BiomeGenBase b : biomeList) {
            if (b == null) continue;
            b.monsters.clear();
            b.creatures.clear();
            if (b == field_76779_k) b.monsters.add(new SpawnListEntry(EntityEnderman.class, 10, 4, 4));
            if (b == field_76779_k || b == field_76778_j) continue;
            b.monsters.add(new SpawnListEntry(EntitySpider.class, 100, 4, 4));
            b.monsters.add(new SpawnListEntry(EntityZombie.class, 100, 4, 4));
            b.monsters.add(new SpawnListEntry(EntitySkeleton.class, 100, 4, 4));
            b.monsters.add(new SpawnListEntry(EntityCreeper.class, 100, 4, 4));
            b.monsters.add(new SpawnListEntry(EntityEnderman.class, 10, 1, 4));
        }
    }

    public List<SpawnListEntry> func_76747_a(EnumCreatureType creatureType) {
        return creatureType == EnumCreatureType.MONSTER ? monsters : creatures;
    }

    /** The 256-slot registry, with null gaps. */
    public static BiomeGenBase[] func_150565_n() {
        return biomeList;
    }

    /** Host only: the biome with that name (case ignored), or null. */
    public static BiomeGenBase byName(String name) {
        for (BiomeGenBase b : biomeList) if (b != null && b.field_76791_y.equalsIgnoreCase(name)) return b;
        return null;
    }

    public static class SpawnListEntry {
        public Class<? extends EntityLiving> field_76300_b;
        public int field_76292_a;
        public int field_76301_c;
        public int field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> entityclassIn, int weight, int groupCountMin, int groupCountMax) {
            this.field_76300_b = entityclassIn;
            this.field_76292_a = weight;
            this.field_76301_c = groupCountMin;
            this.field_76299_d = groupCountMax;
        }
    }
}
