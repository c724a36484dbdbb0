/*
 * Runs the mod's mobs end to end in an integrated server. Levelled mobs roll level, name and
 * health from biome and map area, keep that roll through a reload, and leave biomes and areas they
 * do not belong to. Casting and boss mobs hurt players and move the quest step only for players in
 * their window. The tests also check ModSpawnControl's spawn tables and join filter, and natural
 * spawning by biome, area and light. Each test starts its own game and drives it with ticks,
 * attacks and teleports.
 */
package meltero;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.BiomeGenBase.SpawnListEntry;
import org.junit.Test;

/** Levelled mobs, casting mobs and bosses, spawn control and spawn rules, as the game runs them. */
public class MobsTest {

    // x of the three map areas around Port Juno (x -134, z 9): 0 under 250 blocks, 1 under 600, 2 beyond
    private static final int AREA0 = -134, AREA1 = 200, AREA2 = 600;

    @Test
    public void aLevelledMobRollsFromItsBiomeAndAPlayerKillPays() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP p = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(p);
        // x 200 lies in area 1: it is 334 blocks from Port Juno's x of -134, which is past 250 but
        // under 600.
        game.teleport(p, AREA1, 64, 9);
        game.setBiome(new BlockPos(p), "Hell");
        EntityModZombie zombie = (EntityModZombie) game.spawn("modZombie", AREA1 + 1, 64, 9);
        // One tick lets the zombie make its roll before its level, name and health are read.
        game.tick(1);

        int level = zombie.getSyncedMobLevel();
        // Both allowed rolls are checked together. Level 25 gives Blazing Zombie with 290 health,
        // and level 31 gives Lava Zombie with 360.
        assertTrue("level " + level, level == 25 || level == 31);
        assertEquals(level == 25 ? "Blazing Zombie" : "Lava Zombie", zombie.func_95999_t());
        assertEquals(level == 25 ? 290 : 360, zombie.func_110143_aJ(), 0);
        // the client twin reads the level from data watcher slot 20
        assertEquals(level, ((ModLeveledMob) game.clientTwin(zombie)).getSyncedMobLevel());

        int gold = data.gold;
        // 1000 damage kills in one hit, with Steve credited as the killer.
        game.attack(p, zombie, 1000);
        // 223 or 276 exp passes level 1's 161: one level, 3 points, the rest dropped
        assertEquals(1, data.killCount);
        assertEquals(2, data.currentLevel);
        assertEquals(3, data.currentAP);
        assertEquals(0, data.currentExp);
        assertTrue(p.chat.get(p.chat.size() - 1).contains("You reached Level"));
        // Twelve ticks let the dropped cash reach Steve. Under the formula below, with integer
        // division, level 25 pays 25 * 12 / 10 = 30, doubled plus one, so 61; level 31 pays 37 * 2
        // + 1 = 75.
        game.tick(12);
        // the cash stack (gold level * 12 / 10, twice, plus 1) is banked on pickup
        assertEquals(gold + level * 12 / 10 * 2 + 1, data.gold);
        // A Hell zombie drops no magic remains and at most one fire remains.
        assertEquals(0, QuestProgress.count(p, ModItems.remainsMagic));
        assertTrue(QuestProgress.count(p, ModItems.remainsFire) <= 1);

        // killed by no player: no cash, no exp, no kill counted
        EntityModZombie other = (EntityModZombie) game.spawn("modZombie", AREA1 + 1, 64, 9);
        game.tick(1);
        gold = data.gold;
        // This damage source has no player behind it, so the kill is credited to nobody.
        other.func_70097_a(DamageSource.field_76380_i, 1000);
        game.tick(12);
        assertEquals(gold, data.gold);
        // The kill count and exp stay where the first kill left them.
        assertEquals(1, data.killCount);
        assertEquals(0, data.currentExp);
    }

    @Test
    public void aRolledMobKeepsItsRollWoundsAndPayThroughAReloadInAnotherBiome() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP p = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(p);
        // x 600 is 734 blocks from Port Juno, which puts it in area 2.
        game.teleport(p, AREA2, 64, 9);
        EntityLivingBase mob = null;
        int level = 0;
        for (String name : new String[] {"modOgre", "modSpider", "modWisp", "modZombie"}) {
            // The previous mob is removed first, so only one test mob is alive at a time.
            if (mob != null) mob.func_70106_y();
            game.setBiome(new BlockPos(p), "Taiga");
            // three snow ogres in four leave on their first tick
            do {
                // Spawns are repeated until one survives its first tick, because taiga ogres often
                // leave at once.
                mob = (EntityLivingBase) game.spawn(name, AREA2 + 6, 64, 9);
                game.tick(1);
            } while (mob.field_70128_L);
            // Five damage leaves a wound. Its health, its maximum and its rolled name must all
            // come back unchanged after the reload.
            game.attack(p, mob, 5);
            String rolled = mob.func_95999_t();
            float health = mob.func_110143_aJ(), max = mob.func_110138_aP();
            level = mob instanceof ModLeveledMob ? ((ModLeveledMob) mob).getSyncedMobLevel() : 0;
            // by the time the chunk loads again it is plains, where a new roll differs or removes the mob
            game.setBiome(new BlockPos(p), "Plains");
            // reload hands back the reloaded entity, which replaces the reference for the checks
            // below.
            mob = (EntityLivingBase) game.reload(mob);
            game.tick(1);
            assertFalse(name, mob.field_70128_L);
            assertEquals(name, rolled, mob.func_95999_t());
            assertEquals(name, health, mob.func_110143_aJ(), 0);
            assertEquals(name, max, mob.func_110138_aP(), 0);
            // Only levelled mobs carry a synced level; after the reload the client copy must show
            // the rolled level.
            if (mob instanceof ModLeveledMob) assertEquals(level, ((ModLeveledMob) game.clientTwin(mob)).getSyncedMobLevel());
        }
        // the reloaded zombie pays what it rolled
        game.teleport(p, AREA2 + 6, 64, 9);
        int gold = data.gold;
        // mob is the reloaded zombie and level is its taiga roll, so the pay checked below follows
        // that roll rather than a plains one.
        game.attack(p, mob, 5000);
        game.tick(12);
        assertEquals(gold + level * 12 / 10 * 2 + 1, data.gold);
    }

    @Test
    public void eachMobLeavesTheBiomesAndAreasItDoesNotBelongTo() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        game.login("Steve");
        // entity, biome, x, y, z, stays after its first tick (each z its own chunk)
        String[] cases = {
            "modZombie Plains -134 64 9 false", "modZombie Plains 600 64 9 false", "modZombie Plains 200 64 9 true",
            "modZombie Jungle 600 64 41 true", "modZombie Swampland 600 64 201 true",
            "modSpider Plains -134 64 41 false", "modSpider Desert 600 64 73 false", "modSpider Taiga 600 64 169 true",
            "modMage Plains -134 64 73 false", "modMage Jungle 600 64 105 false", "modMage Plains 200 64 9 true",
            "modScorpion Plains 600 64 137 false", "modScorpion Desert 600 64 73 true",
            "modPenguin Desert 600 64 73 false", "modPenguin Taiga 600 64 169 true",
            "modWarrior Plains 600 64 9 false", "modWarrior Taiga 600 64 169 true",
            "modWisp Plains 600 64 9 false", "modWisp Jungle 600 64 41 true",
            "modHuman Swampland 600 64 201 false", "modHuman Plains -134 64 9 true",
            "modCreeper Hell 600 64 233 false", "modCreeper Jungle 600 64 41 true",
            "modOgre Plains 200 64 9 false", "modOgre Plains 600 64 9 true", "modOgre Taiga 600 30 169 false",
        };
        // Each case is split on spaces into entity name, biome, x, y, z and the expected state
        // after one tick.
        for (String c : cases) {
            String[] a = c.split(" ");
            int x = Integer.parseInt(a[2]), y = Integer.parseInt(a[3]), z = Integer.parseInt(a[4]);
            // The biome is set before the spawn so that the first tick already sees it.
            game.setBiome(new BlockPos(x, y, z), a[1]);
            Entity mob = game.spawn(a[0], x, y, z);
            game.tick(1);
            // For example, modZombie in Plains stays at x 200 (area 1) but leaves at -134 (area 0)
            // and at 600 (area 2).
            assertEquals(c, Boolean.parseBoolean(a[5]), mob.func_70089_S());
        }
    }

    @Test
    public void theMageAndACasterBossCastAtTheirTargetAndTheBossDeathMovesThoseInItsWindowOnce() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP steve = game.login("Steve");
        EntityPlayerMP alex = game.login("Alex");
        game.teleport(steve, AREA2, 64, 9);
        game.setBiome(new BlockPos(steve), "Forest");
        // A Forest mage in area 2 rolls as the Archmage, as the next assertion expects.
        EntityModMage mage = (EntityModMage) game.spawn("modMage", AREA2 + 6, 64, 9);
        game.tick(1);
        assertEquals("Archmage", mage.func_95999_t());
        game.tick(20);
        assertEquals("a mage casts only once hurt", 20, steve.func_110143_aJ(), 0);
        // One point of damage provokes the mage, and eight ticks later its spell has taken Steve
        // from 20 to 11.
        game.attack(steve, mage, 1);
        game.tick(8);
        assertEquals("the Archmage's spell hits for 9", 11, steve.func_110143_aJ(), 0);
        game.attack(steve, mage, 1000);

        // the Fire Mage casts burning spells; Steve is in its window (105..109), Alex is too but 200 blocks off
        game.teleport(steve, AREA2, 64, 200);
        // Both players are at step 107, but Alex is 190 blocks from the boss on x (800 against
        // 610), while Steve is 10 away.
        game.teleport(alex, AREA2 + 200, 64, 200);
        PlayerRPGData near = PlayerRPGData.get(steve), far = PlayerRPGData.get(alex);
        near.questStep = 107;
        far.questStep = 107;
        // No tick runs after the spawn; the ten ticks below give the boss time to cast.
        BossFire boss = (BossFire) game.spawn("bossFire", AREA2 + 10, 64, 200);
        float health = steve.func_110143_aJ();
        game.tick(10);
        assertTrue(steve.func_70027_ad());
        // Steve must be burning and at least 7 health down within those ten ticks.
        assertTrue(steve.func_110143_aJ() <= health - 7);
        game.attack(steve, boss, 100000);
        // The kill moves Steve from 107 to 110 with the next task, while Alex, far off, stays at
        // 107.
        assertEquals(110, near.questStep);
        assertEquals("Head back to Aldor", near.currentTask);
        assertEquals(107, far.questStep);
        near.questStep = 107;
        // Steve's step is reset and the death handler is called again with him as the attacker, to
        // show that a second call moves no one.
        boss.func_70645_a(DamageSource.func_76365_a(steve));
        assertEquals("a second death call moves no one", 107, near.questStep);
    }

    @Test
    public void aMeleeBossKeepsItsSwordAndItsDeathMovesTheFightStepAndDropsItsItem() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP steve = game.login("Steve");
        EntityPlayerMP alex = game.login("Alex");
        PlayerRPGData fighter = PlayerRPGData.get(steve), early = PlayerRPGData.get(alex);
        fighter.questStep = 54;
        early.questStep = 52;
        // Steve is at the fight step 54 and Alex is still at 52, before it.
        BossIceKnight knight = (BossIceKnight) game.spawn("bossIceKnight", -110, 58, 9);
        game.tick(1);
        assertSame(ModItems.swordElementalAir, knight.func_70694_bm().func_77973_b());
        // Emptying equipment slot 0 must not cost the knight its sword for long; a tick later it
        // holds the sword again.
        knight.func_70062_b(0, null);
        game.tick(1);
        assertSame(ModItems.swordElementalAir, knight.func_70694_bm().func_77973_b());

        // The kill moves only the player at 54 up to 55 and sets the two-part task, whose parts
        // are joined by //.
        game.attack(steve, knight, 100000);
        assertEquals(55, fighter.questStep);
        assertEquals("Craft a Wind Orb // Collect 8 Wind Remains", fighter.currentTask);
        assertEquals(52, early.questStep);
        int orbs = 0;
        // Dropped blank orb items are counted across the world's entities; exactly one is
        // expected.
        for (Entity e : game.world.field_72996_f) {
            if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == ModItems.blankOrb) orbs++;
        }
        assertEquals(1, orbs);
    }

    @Test
    public void herobrineRunsItsStagesItsMarkedAddsGetInAndItsDeathEndsTheStory() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP p = game.login("Steve");
        // 100 blocks off: beyond its 64-block reach for targets, within the loaded chunks
        game.teleport(p, AREA2, 64, 9);
        BossHerobrine boss = (BossHerobrine) game.spawn("bossHerobrine", AREA2 + 100, 64, 9);
        // The stages are read at 300, 600, 900 and 1280 ticks after the spawn, and each count also
        // asserts the summon mark.
        game.tick(300);
        assertEquals(8, count(game, EntityModSpider.class));
        game.tick(300);
        assertEquals("its zombies leave area 2", 0, count(game, EntityModZombie.class));
        game.tick(300);
        assertEquals(16, count(game, EntitySkeleton.class));
        game.tick(380);
        assertEquals(5, count(game, EntityBlaze.class));
        // A skeleton without the mark is refused on joining area 2, so spawn returns null.
        assertNull("an unmarked skeleton stays out", game.spawn("Skeleton", AREA2, 64, 9));

        PlayerRPGData data = PlayerRPGData.get(p);
        // Step 113 is the Herobrine fight; the kill sets step 300 and the closing task.
        data.questStep = 113;
        game.attack(p, boss, 100000);
        assertEquals(300, data.questStep);
        assertEquals("Story Completed!", data.currentTask);
        // One more tick lets the client open the end screen.
        game.tick(1);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiStoryEnd);
    }

    /** Live entities of that exact class; each must carry the boss's mark. */
    private static int count(IntegratedServer game, Class<?> cls) {
        int n = 0;
        for (Entity e : game.world.field_72996_f) {
            // Only the exact class counts, so subclasses and dead entities are skipped. A live
            // match without the mark fails the test at once.
            if (e.getClass() != cls || !e.func_70089_S()) continue;
            assertTrue(e.getEntityData().func_74767_n("melteroSummoned"));
            n++;
        }
        return n;
    }

    @Test
    public void vanillaMonsterEntriesGiveWayToTheModsAndVanillaMonstersStayOutsideTheEnd() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        game.login("Steve");
        // After setup, no class in Plains' monster list may come from the net.minecraft package.
        List<SpawnListEntry> plains = BiomeGenBase.field_76772_c.func_76747_a(EnumCreatureType.MONSTER);
        for (SpawnListEntry e : plains) assertFalse(e.field_76300_b.getName(), e.field_76300_b.getName().startsWith("net.minecraft."));
        // The creeper and enderman entries now name the mod's classes, with weight 100 and groups
        // of 4 to 4, and weight 10 and groups of 1 to 4.
        assertEntry(plains, EntityModCreeper.class, 100, 4, 4);
        assertEntry(plains, EntityModEnderman.class, 10, 1, 4);
        assertEntry(plains, EntityModZombie.class, 9, 1, 3);
        assertEntry(BiomeGenBase.field_76772_c.func_76747_a(EnumCreatureType.CREATURE), EntityModHuman.class, 10, 1, 3);
        // The desert's creature list must hold no boar entry.
        for (SpawnListEntry e : BiomeGenBase.field_76769_d.func_76747_a(EnumCreatureType.CREATURE)) assertNotSame(EntityModBoar.class, e.field_76300_b);
        List<SpawnListEntry> end = BiomeGenBase.field_76779_k.func_76747_a(EnumCreatureType.MONSTER);
        // The End keeps its single vanilla enderman entry, untouched by the purge.
        assertEquals(1, end.size());
        assertSame(net.minecraft.entity.monster.EntityEnderman.class, end.get(0).field_76300_b);

        // Vanilla monsters that join area 2 outside the End are cancelled, so spawn returns null,
        // while the mod's enderman gets in.
        assertNull(game.spawn("Zombie", AREA2, 64, 9));
        assertNull(game.spawn("Enderman", AREA2, 64, 9));
        assertNotNull(game.spawn("modEnderman", AREA2, 64, 9));
        // z 41 lies in another chunk, whose End biome lets the vanilla zombie join.
        game.setBiome(new BlockPos(AREA2, 64, 41), "The End");
        assertNotNull(game.spawn("Zombie", AREA2, 64, 41));
    }

    private static void assertEntry(List<SpawnListEntry> list, Class<?> cls, int weight, int min, int max) {
        for (SpawnListEntry e : list) {
            if (e.field_76300_b != cls) continue;
            // Weight, minimum and maximum are compared as one string, so a failure shows all
            // three.
            assertEquals(weight + " " + min + " " + max, e.field_76292_a + " " + e.field_76301_c + " " + e.field_76299_d);
            return;
        }
        // Reached only when no entry of the class exists in the list.
        fail("no entry for " + cls.getSimpleName());
    }

    @Test
    public void mobsSpawnNaturallyOnlyInTheBiomesAreasAndLightTheirRulesName() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        game.login("Steve");
        // by day (light 15), on grass: the penguin in the ice biomes alone
        game.setBiome(new BlockPos(AREA2, 64, 169), "Taiga");
        game.setBiome(new BlockPos(AREA2, 64, 73), "Desert");
        game.world.func_175656_a(new BlockPos(AREA2, 63, 169), Blocks.field_150349_c.func_176223_P());
        game.world.func_175656_a(new BlockPos(AREA2, 63, 73), Blocks.field_150349_c.func_176223_P());
        assertTrue(spawns(game, "modPenguin", AREA2, 64, 169));
        assertFalse(spawns(game, "modPenguin", AREA2, 64, 73));
        assertFalse("the wisp's light rule", spawns(game, "modWisp", AREA2, 64, 73));

        game.world.func_72877_b(18000);   // midnight: light 4 under the open sky
        game.setBiome(new BlockPos(AREA2, 64, 265), "Ice Plains");
        // Each case gives name, x, y, z and the expected result. For example, in area 2's Ice
        // Plains the ogre spawns at y 64 but not at y 30.
        String[] cases = {
            "modWisp 600 64 73 true", "modWisp 600 64 9 false", "modScorpion 600 64 73 true", "modScorpion 600 64 9 false",
            "modZombie 200 64 9 true", "modZombie -134 64 9 false", "modZombie 600 64 9 false",
            "modSpider 600 64 9 true", "modSpider -134 64 9 false", "modSpider 600 64 73 false",
            "modMage 200 64 9 true", "modMage -134 64 9 false", "modHuman -134 64 9 true",
            "modOgre 600 64 9 true", "modOgre 200 64 9 false", "modOgre 600 64 265 true", "modOgre 600 30 265 false",
            "modWarrior 600 64 73 true", "modWarrior 600 64 9 false",
        };
        for (String c : cases) {
            String[] a = c.split(" ");
            // A true case fails only if all 200 natural tries are refused.
            assertEquals(c, Boolean.parseBoolean(a[4]), spawns(game, a[0], Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])));
        }
    }

    /** Up to 200 tries of the natural spawner (its light rolls pass about one in four at midnight). */
    private static boolean spawns(IntegratedServer game, String name, int x, int y, int z) {
        for (int i = 0; i < 200; i++) {
            // Returns at the first success; 200 refusals in a row count as no spawn.
            if (game.spawnNaturally(name, x, y, z) != null) return true;
        }
        return false;
    }
}
