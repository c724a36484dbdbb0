/*
 * Registers every custom mob, boss, projectile and NPC entity with Forge under sequential numeric
 * ids, then adds natural spawn entries for the regular mobs. Ids come from one static counter that
 * each registration advances, so call order fixes every id. The twelve regular mobs take ids 1 to
 * 12, the eight bosses 13 to 20, magicBolt 21 and the 22 NPCs 22 to 43. Inserting, removing or
 * reordering a call shifts the id of everything after it. The counter is never reset, so calling
 * init again would keep counting from 44.
 */
package meltero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class ModEntities
{

    /**
     * Starts at 1 and stands at 44 after init; every registration in this class takes the current
     * value and then increments it.
     */
    private static int nextEntityId = 1;

    public static void init()
    {
        // The arguments after the id are the mod instance, the tracking range in blocks (64), the
        // update frequency in ticks (3) and whether velocity updates are sent; every regular mob
        // and NPC uses these same values.
        EntityRegistry.registerModEntity(EntityModBoar.class, "modBoar",
                nextEntityId++, Reincarnation.instance, 64, 3, true);

        EntityRegistry.registerModEntity(EntityModPenguin.class, "modPenguin",
                nextEntityId++, Reincarnation.instance, 64, 3, true);

        EntityRegistry.registerModEntity(EntityModScorpion.class,
                "modScorpion", nextEntityId++, Reincarnation.instance, 64, 3,
                true);

        EntityRegistry.registerModEntity(EntityModCreeper.class, "modCreeper",
                nextEntityId++, Reincarnation.instance, 64, 3, true);

        EntityRegistry.registerModEntity(EntityModEnderman.class,
                "modEnderman", nextEntityId++, Reincarnation.instance, 64, 3,
                true);

        EntityRegistry.registerModEntity(EntityModSpider.class, "modSpider",
                nextEntityId++, Reincarnation.instance, 64, 3, true);

        EntityRegistry.registerModEntity(EntityModZombie.class, "modZombie",
                nextEntityId++, Reincarnation.instance, 64, 3, true);

        EntityRegistry.registerModEntity(EntityModHuman.class, "modHuman",
                nextEntityId++, Reincarnation.instance, 64, 3, true);

        EntityRegistry.registerModEntity(EntityModWarrior.class,
                "modWarrior", nextEntityId++, Reincarnation.instance, 64, 3,
                true);

        EntityRegistry.registerModEntity(EntityModOgre.class, "modOgre",
                nextEntityId++, Reincarnation.instance, 64, 3, true);

        EntityRegistry.registerModEntity(EntityModMage.class, "modMage",
                nextEntityId++, Reincarnation.instance, 64, 3, true);

        EntityRegistry.registerModEntity(EntityModWisp.class, "modWisp",
                nextEntityId++, Reincarnation.instance, 64, 3, true);

        // Bosses use a larger tracking range.
        EntityRegistry.registerModEntity(BossAir.class, "bossAir",
                nextEntityId++, Reincarnation.instance, 128, 3, true);

        EntityRegistry.registerModEntity(BossEarth.class, "bossEarth",
                nextEntityId++, Reincarnation.instance, 128, 3, true);

        EntityRegistry.registerModEntity(BossFire.class, "bossFire",
                nextEntityId++, Reincarnation.instance, 128, 3, true);

        EntityRegistry.registerModEntity(BossWater.class, "bossWater",
                nextEntityId++, Reincarnation.instance, 128, 3, true);

        EntityRegistry.registerModEntity(BossAncientGuardian.class,
                "bossAncientGuardian", nextEntityId++, Reincarnation.instance,
                128, 3, true);

        EntityRegistry.registerModEntity(BossIceKnight.class, "bossIceKnight",
                nextEntityId++, Reincarnation.instance, 128, 3, true);

        EntityRegistry.registerModEntity(BossPharaoh.class, "bossPharaoh",
                nextEntityId++, Reincarnation.instance, 128, 3, true);

        EntityRegistry.registerModEntity(BossHerobrine.class, "bossHerobrine",
                nextEntityId++, Reincarnation.instance, 128, 3, true);

        // The spell projectile keeps range 64 but uses update frequency 10 instead of 3, so its
        // updates are sent less often than a mob's; it receives id 21.
        EntityRegistry.registerModEntity(EntityModSpell.class, "magicBolt",
                nextEntityId++, Reincarnation.instance, 64, 10, true);

        // NPCs are registered after every mob and boss, so their ids continue from 22; spawns use
        // classes, not ids, so their order does not matter.
        registerNpcs();
        registerSpawns();
    }

    private static void registerNpcs()
    {
        // Order in this list sets the NPC ids, from Blacksmith at 22 to Citizen at 43.
        npc(ModNPCs.Blacksmith.class, "npcBlacksmith");
        npc(ModNPCs.Alchemist.class, "npcAlchemist");
        npc(ModNPCs.Weaponshop.class, "npcWeaponshop");
        npc(ModNPCs.Armorshop.class, "npcArmorshop");
        npc(ModNPCs.GeneralStore.class, "npcGeneralStore");
        npc(ModNPCs.Miner.class, "npcMiner");
        npc(ModNPCs.Innkeeper.class, "npcInnkeeper");
        npc(ModNPCs.Teleporter.class, "npcTeleporter");
        npc(ModNPCs.Mountshop.class, "npcMountshop");
        npc(ModNPCs.Merchant.class, "npcMerchant");
        npc(ModNPCs.Aldor.class, "npcAldor");
        npc(ModNPCs.King.class, "npcKing");
        npc(ModNPCs.Commander.class, "npcCommander");
        npc(ModNPCs.Woodcutter.class, "npcWoodcutter");
        npc(ModNPCs.Miller.class, "npcMiller");
        npc(ModNPCs.Hunter.class, "npcHunter");
        npc(ModNPCs.JungleLeader.class, "npcJungleLeader");
        npc(ModNPCs.Bill.class, "npcBill");
        npc(ModNPCs.AlSalir.class, "npcAlSalir");
        npc(ModNPCs.Guard.class, "npcGuard");
        npc(ModNPCs.Notch.class, "npcNotch");
        npc(ModNPCs.Citizen.class, "npcCitizen");
    }

    /**
     * Uses the same tracking values as the regular mobs; only the class and name vary.
     */
    private static void npc(Class<? extends Entity> cls,
            String name)
    {
        EntityRegistry.registerModEntity(cls, name, nextEntityId++,
                Reincarnation.instance, 64, 3, true);
    }

    private static void registerSpawns()
    {
        // Every registered biome outside the vanilla domain.
        List<BiomeGenBase> nonNullBiomes = new ArrayList<BiomeGenBase>();
        // The biome list can hold null slots, which are skipped along with any biome
        // ModSpawnControl.isVanillaDomain accepts; if every biome is filtered out, the array is
        // empty and the entries that use it add no spawns.
        for (BiomeGenBase biome : BiomeGenBase.func_150565_n())
        {
            if (biome != null && !ModSpawnControl.isVanillaDomain(biome))
                nonNullBiomes.add(biome);
        }
        BiomeGenBase[] allBiomes =
                nonNullBiomes.toArray(new BiomeGenBase[nonNullBiomes.size()]);

        // addSpawn takes weight, then minimum and maximum group size, so zombies have weight 9 in
        // groups of 1 to 3; weights are relative to all other entries of the same creature type in
        // a biome, and the MONSTER weights added here sum to 37.
        EntityRegistry.addSpawn(EntityModZombie.class, 9, 1, 3,
                EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModSpider.class, 7, 1, 1,
                EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModWisp.class, 1, 1, 1,
                EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModHuman.class, 2, 1, 3,
                EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModWarrior.class, 2, 1, 1,
                EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModOgre.class, 6, 1, 2,
                EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModMage.class, 4, 1, 1,
                EnumCreatureType.MONSTER, allBiomes);
        EntityRegistry.addSpawn(EntityModScorpion.class, 6, 1, 3,
                EnumCreatureType.MONSTER, allBiomes);

        // EntityModHuman and EntityModScorpion also get CREATURE entries, so they take part in
        // both spawn pools.
        EntityRegistry.addSpawn(EntityModHuman.class, 2, 1, 3,
                EnumCreatureType.CREATURE, allBiomes);
        EntityRegistry.addSpawn(EntityModHuman.class, 10, 1, 3,
                EnumCreatureType.CREATURE, allBiomes);
        // Penguins spawn in groups of 2 to 4, the only entry here with a minimum above 1.
        EntityRegistry.addSpawn(EntityModPenguin.class, 1, 2, 4,
                EnumCreatureType.CREATURE, allBiomes);
        EntityRegistry.addSpawn(EntityModScorpion.class, 6, 1, 3,
                EnumCreatureType.CREATURE, allBiomes);

        // Boars spawn only in three specific biomes.
        EntityRegistry.addSpawn(EntityModBoar.class, 4, 1, 3,
                EnumCreatureType.MONSTER, new BiomeGenBase[] { BiomeGenBase.field_76767_f });
        // Each boar biome gets matching MONSTER and CREATURE entries of equal weight, and these
        // fixed biomes bypass the isVanillaDomain filter used for allBiomes.
        EntityRegistry.addSpawn(EntityModBoar.class, 4, 1, 3,
                EnumCreatureType.CREATURE, new BiomeGenBase[] { BiomeGenBase.field_76767_f });

        // This biome uses weight 6 for both types, while the other two boar biomes use 4.
        EntityRegistry.addSpawn(EntityModBoar.class, 6, 1, 3,
                EnumCreatureType.MONSTER, new BiomeGenBase[] { BiomeGenBase.field_76772_c });
        EntityRegistry.addSpawn(EntityModBoar.class, 6, 1, 3,
                EnumCreatureType.CREATURE, new BiomeGenBase[] { BiomeGenBase.field_76772_c });

        EntityRegistry.addSpawn(EntityModBoar.class, 4, 1, 3,
                EnumCreatureType.MONSTER, new BiomeGenBase[] { BiomeGenBase.field_76785_t });
        EntityRegistry.addSpawn(EntityModBoar.class, 4, 1, 3,
                EnumCreatureType.CREATURE, new BiomeGenBase[] { BiomeGenBase.field_76785_t });
    }
}
