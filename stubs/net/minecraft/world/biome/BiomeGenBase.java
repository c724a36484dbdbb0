// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of BiomeGenBase (the vanilla biomes and spawn lists), written from how the mod calls it.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.util.WeightedRandom;

/** The vanilla biomes by id and name, each with the vanilla monster and creature lists (no terrain). */
public class BiomeGenBase {
    private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];

    public static final BiomeGenBase field_76771_b = new BiomeGenBase(0).func_76735_a("Ocean").noCreatures();
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1).func_76735_a("Plains").creature(EntityHorse.class, 5, 2, 6);
    public static final BiomeGenBase field_76769_d = new BiomeGenBase(2).func_76735_a("Desert").noCreatures();
    public static final BiomeGenBase field_76770_e = new BiomeGenBase(3).func_76735_a("Extreme Hills");
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4).func_76735_a("Forest");
    public static final BiomeGenBase field_76768_g = new BiomeGenBase(5).func_76735_a("Taiga");
    public static final BiomeGenBase field_76780_h = new BiomeGenBase(6).func_76735_a("Swampland").monster(EntitySlime.class, 1, 1, 1);
    public static final BiomeGenBase field_76781_i = new BiomeGenBase(7).func_76735_a("River").noCreatures();
    public static final BiomeGenBase field_76778_j = new BiomeGenBase(8).func_76735_a("Hell").noCreatures().noMonsters()
            .monster(EntityGhast.class, 50, 4, 4).monster(EntityPigZombie.class, 100, 4, 4).monster(EntityMagmaCube.class, 1, 4, 4);
    public static final BiomeGenBase field_76779_k = new BiomeGenBase(9).func_76735_a("The End").noCreatures().noMonsters()
            .monster(EntityEnderman.class, 10, 4, 4);
    public static final BiomeGenBase field_76776_l = new BiomeGenBase(10).func_76735_a("FrozenOcean").noCreatures();
    public static final BiomeGenBase field_76777_m = new BiomeGenBase(11).func_76735_a("FrozenRiver").noCreatures();
    public static final BiomeGenBase field_76774_n = new BiomeGenBase(12).func_76735_a("Ice Plains");
    public static final BiomeGenBase field_76775_o = new BiomeGenBase(13).func_76735_a("Ice Mountains");
    public static final BiomeGenBase field_76789_p = new BiomeGenBase(14).func_76735_a("MushroomIsland").noCreatures().noMonsters();
    public static final BiomeGenBase field_76788_q = new BiomeGenBase(15).func_76735_a("MushroomIslandShore").noCreatures().noMonsters();
    public static final BiomeGenBase field_76787_r = new BiomeGenBase(16).func_76735_a("Beach").noCreatures();
    public static final BiomeGenBase field_76786_s = new BiomeGenBase(17).func_76735_a("DesertHills").noCreatures();
    public static final BiomeGenBase field_76785_t = new BiomeGenBase(18).func_76735_a("ForestHills");
    public static final BiomeGenBase field_76784_u = new BiomeGenBase(19).func_76735_a("TaigaHills");
    public static final BiomeGenBase field_76783_v = new BiomeGenBase(20).func_76735_a("Extreme Hills Edge");
    public static final BiomeGenBase field_76782_w = new BiomeGenBase(21).func_76735_a("Jungle");
    public static final BiomeGenBase field_76792_x = new BiomeGenBase(22).func_76735_a("JungleHills");
    public static final BiomeGenBase field_150574_L = new BiomeGenBase(23).func_76735_a("JungleEdge");
    public static final BiomeGenBase field_150575_M = new BiomeGenBase(24).func_76735_a("Deep Ocean").noCreatures();

    /** Host only: the vanilla lists, restored for a fresh game. */
    private List<BiomeGenBase.SpawnListEntry>[] vanillaLists;

    static {
        for (BiomeGenBase b : biomeList) if (b != null) b.vanillaLists = b.copyLists();
    }

    public String field_76791_y;
    public final int field_76756_M;
    protected List<BiomeGenBase.SpawnListEntry> field_76761_J = new ArrayList<BiomeGenBase.SpawnListEntry>();
    protected List<BiomeGenBase.SpawnListEntry> field_76762_K = new ArrayList<BiomeGenBase.SpawnListEntry>();
    protected List<BiomeGenBase.SpawnListEntry> field_76755_L = new ArrayList<BiomeGenBase.SpawnListEntry>();
    protected List<BiomeGenBase.SpawnListEntry> field_82914_M = new ArrayList<BiomeGenBase.SpawnListEntry>();

    protected BiomeGenBase(int id) {
        this.field_76756_M = id;
        biomeList[id] = this;
        field_76762_K.add(new SpawnListEntry(EntitySheep.class, 12, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityPig.class, 10, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityChicken.class, 10, 4, 4));
        field_76762_K.add(new SpawnListEntry(EntityCow.class, 8, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntitySpider.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntityZombie.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntitySkeleton.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntityCreeper.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntitySlime.class, 100, 4, 4));
        field_76761_J.add(new SpawnListEntry(EntityEnderman.class, 10, 1, 4));
        field_76761_J.add(new SpawnListEntry(EntityWitch.class, 5, 1, 1));
    }

    private BiomeGenBase noCreatures() {
        field_76762_K.clear();
        return this;
    }

    private BiomeGenBase noMonsters() {
        field_76761_J.clear();
        return this;
    }

    private BiomeGenBase monster(Class<? extends EntityLiving> cls, int weight, int min, int max) {
        field_76761_J.add(new SpawnListEntry(cls, weight, min, max));
        return this;
    }

    private BiomeGenBase creature(Class<? extends EntityLiving> cls, int weight, int min, int max) {
        field_76762_K.add(new SpawnListEntry(cls, weight, min, max));
        return this;
    }

    @SuppressWarnings("unchecked")
    private List<BiomeGenBase.SpawnListEntry>[] copyLists() {
        List<BiomeGenBase.SpawnListEntry>[] out = new List[4];
        EnumCreatureType[] types = EnumCreatureType.values();
        for (int i = 0; i < 4; i++) {
            out[i] = new ArrayList<BiomeGenBase.SpawnListEntry>();
            for (SpawnListEntry e : func_76747_a(types[i])) {
                out[i].add(new SpawnListEntry(e.field_76300_b, e.field_76292_a, e.field_76301_c, e.field_76299_d));
            }
        }
        return out;
    }

    /** Host only: puts every biome's vanilla spawn lists back (a fresh game). */
    public static void resetSpawnLists() {
        for (BiomeGenBase b : biomeList) {
            if (b == null || b.vanillaLists == null) continue;
            List<BiomeGenBase.SpawnListEntry>[] fresh = b.vanillaLists;
            b.vanillaLists = null;
            EnumCreatureType[] types = EnumCreatureType.values();
            for (int i = 0; i < 4; i++) {
                b.func_76747_a(types[i]).clear();
                b.func_76747_a(types[i]).addAll(fresh[i]);
            }
            b.vanillaLists = b.copyLists();
        }
    }

    public BiomeGenBase func_76735_a(String name) {
        this.field_76791_y = name;
        return this;
    }

    public List<BiomeGenBase.SpawnListEntry> func_76747_a(EnumCreatureType creatureType) {
        switch (creatureType) {
            case MONSTER:
                return field_76761_J;
            case CREATURE:
                return field_76762_K;
            case WATER_CREATURE:
                return field_76755_L;
            default:
                return field_82914_M;
        }
    }

    public float func_76741_f() {
        return 0.1F;
    }

    /** The 256-slot registry, with null gaps. */
    public static BiomeGenBase[] func_150565_n() {
        return biomeList;
    }

    public static BiomeGenBase func_150568_d(int id) {
        return id >= 0 && id < biomeList.length ? biomeList[id] : null;
    }

    /** Host only: the biome with that display name (case-insensitive), or null. */
    public static BiomeGenBase byName(String name) {
        for (BiomeGenBase b : biomeList) {
            if (b != null && b.field_76791_y.equalsIgnoreCase(name)) return b;
        }
        return null;
    }

    @Override
    public String toString() {
        return field_76791_y;
    }

    public static class SpawnListEntry extends WeightedRandom.Item {
        public Class<? extends EntityLiving> field_76300_b;
        public int field_76301_c;
        public int field_76299_d;

        public SpawnListEntry(Class<? extends EntityLiving> entityclassIn, int weight, int groupCountMin, int groupCountMax) {
            super(weight);
            this.field_76300_b = entityclassIn;
            this.field_76301_c = groupCountMin;
            this.field_76299_d = groupCountMax;
        }

        @Override
        public String toString() {
            return field_76300_b.getSimpleName() + "*(" + field_76301_c + "-" + field_76299_d + "):" + field_76292_a;
        }
    }
}
