/*
 * Runs the player's RPG rules on an integrated server with a client attached, and checks the
 * results through PlayerRPGData, inventory counts, health, chat lines and the open client screen.
 * Each test starts its own server. Most do so through join, which also marks the character as
 * created. The game field keeps that server for later ticks, commands and spawns. Server values
 * come from PlayerRPGData.get on the server player and client values from the same call on
 * mc().field_71439_g, so a gap between the two shows when data reaches the client. game.tick
 * advances the world, and several assertions depend on exact tick counts.
 */
package meltero;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import org.junit.Test;

/** The player's jobs: data, login, death and respawn choice, upkeep, coins, combat, potions, staff, points. */
public class PlayerTest {
    /**
     * Replaced whenever a test starts a server, whether through join or directly, so nothing
     * carries over from one test to the next.
     */
    private IntegratedServer game;
    /**
     * The client whose open screen, buttons, key presses and copy of the player data the tests
     * inspect.
     */
    private static Minecraft mc() { return Minecraft.func_71410_x(); }

    /** A logged-in player past the prologue (no cutscene opens over the screens under test). */
    private EntityPlayerMP join() {
        // A new server for each call, with Reincarnation as the mod class.
        game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP p = game.login("Steve");
        // Set before the first tick. Without it, the login test shows a cutscene opening about
        // forty ticks after login, over the screens being tested.
        PlayerRPGData.get(p).hasCreatedCharacter = true;
        game.tick(1);
        return p;
    }

    /**
     * Adds up the stack sizes of every main-inventory slot whose item is the same object as
     * IntegratedServer.item(item), skipping null slots. Stacks of 64 and 3 give 67, and no match
     * gives 0.
     */
    private static int count(EntityPlayer p, String item) {
        int n = 0;
        for (ItemStack s : p.field_71071_by.field_70462_a) if (s != null && s.func_77973_b() == IntegratedServer.item(item)) n += s.field_77994_a;
        return n;
    }

    /**
     * Only for living entities, because the cast throws ClassCastException for any other kind.
     */
    private static float health(Entity e) {
        return ((EntityLivingBase) e).func_110143_aJ();
    }

    @Test
    public void dataIsSavedLoadedAndCarriedToTheRespawnedPlayer() {
        EntityPlayerMP p = join();
        PlayerRPGData d = PlayerRPGData.get(p);
        // The test never sets playerClassString. After loading, it must still read "Warrior" for
        // class 0.
        d.playerClass = 0; d.currentLevel = 7; d.gold = 321; d.statIntellect = 4;
        NBTTagCompound tag = new NBTTagCompound();
        // The state is captured in tag while it holds class 0, level 7 and 321 gold. The overwrite
        // that follows means the assertions prove the values come back from tag and not from the
        // fields left in memory.
        p.func_70109_d(tag);
        d.playerClass = 3; d.currentLevel = 1; d.gold = 0;
        p.func_70020_e(tag);
        assertEquals("Warrior", d.playerClassString);
        assertEquals(7, d.currentLevel);
        assertEquals(321, d.gold);

        // Death and respawn produce a new player object. Its data must hold the old gold and
        // intellect, and its maximum health is 25, the same Warrior figure the login test expects.
        game.kill(p);
        EntityPlayerMP fresh = game.respawn(p);
        PlayerRPGData f = PlayerRPGData.get(fresh);
        assertEquals(321, f.gold);
        assertEquals(4, f.statIntellect);
        assertEquals(25.0F, fresh.func_110138_aP(), 0.0F);

        // a save without the mod's data loads as a new Human, not as class 0
        tag.func_74782_a(PlayerRPGData.IDENTIFIER, new NBTTagCompound());
        // f is the data of fresh, so reading into fresh resets f itself: its class becomes Human,
        // its gold 75 and questKillBase -1, overwriting what the respawn had copied.
        fresh.func_70020_e(tag);
        assertEquals(PlayerRPGData.CLASS_HUMAN, f.playerClass);
        assertEquals(75, f.gold);
        assertEquals(-1, f.questKillBase);
    }

    @Test
    public void loginGivesThePurseOnceBackfillsPointsStartsThePrologueAndSyncsTheClient() {
        // Starts without join, so hasCreatedCharacter is false and the prologue runs: at login the
        // step is 5 and a welcome line has been sent.
        game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP p = game.login("Steve");
        PlayerRPGData d = PlayerRPGData.get(p);
        assertEquals(5, d.questStep);
        assertTrue(p.chat.get(0).contains("Welcome"));
        // After 38 ticks there is still no screen, and 3 ticks later the cutscene is open, so it
        // appears in between; QuestTest pins it to the fortieth tick.
        game.tick(38);
        assertNull(mc().field_71462_r);
        game.tick(3);
        assertTrue(mc().field_71462_r instanceof GuiCutscene);

        // a saved Warrior of level 5 with 7 points spent, 2 unspent, 30 gold, purse not yet given
        d.playerClass = 0; d.hasCreatedCharacter = true; d.currentLevel = 5; d.statStrength = 4; d.levelAttack = 3;
        // Setting starterGranted to false makes the next login grant the purse. The 7 spent points
        // (4 strength, 3 attack) and the 2 unspent ones are what the points backfill works from.
        d.currentAP = 2; d.gold = 30; d.starterGranted = false;
        p.chat.clear();
        // Posting the login event by hand replays a login on the same player without starting a
        // new server.
        FMLCommonHandler.instance().bus().post(new PlayerLoggedInEvent(p));
        game.tick(1);
        // Gold goes from 30 to 75, and currentAP goes from 2 to 5, so 3 points are added. The
        // login also sends exactly two chat lines.
        assertEquals(75, d.gold);
        assertEquals(5, d.currentAP);
        assertEquals(2, p.chat.size());
        assertEquals(25.0F, p.func_110138_aP(), 0.0F);
        // One tick later, the client's copy matches the server on gold, points and class name.
        PlayerRPGData client = PlayerRPGData.get(mc().field_71439_g);
        assertEquals(75, client.gold);
        assertEquals(5, client.currentAP);
        assertEquals("Warrior", client.playerClassString);

        // A second login with gold changed to 10 repeats neither the purse nor the backfill and
        // sends no chat. This is checked with no tick in between.
        d.gold = 10;
        p.chat.clear();
        FMLCommonHandler.instance().bus().post(new PlayerLoggedInEvent(p));
        assertEquals(10, d.gold);
        assertEquals(5, d.currentAP);
        assertTrue(p.chat.isEmpty());
    }

    @Test
    public void deathTakesALifeCrystalAndTheChosenRespawnPlacesAndRefillsThePlayer() {
        EntityPlayerMP p = join();
        // One crystal is held at the moment of death, and the player dies at 300, 60, 300.
        game.give(p, "lifeCrystal", 1);
        game.teleport(p, 300, 60, 300);
        game.kill(p);
        // The crystal counts as taken at death: heldLifeCrystal is set, and the choice screen is
        // open a tick later.
        game.tick(1);
        assertTrue(PlayerRPGData.get(p).heldLifeCrystal);
        assertTrue(mc().field_71462_r instanceof GuiRespawnChoice);
        assertTrue(mc().clickButton("Use Life Crystal"));
        // Using the crystal brings the player back at the death spot (z 300) with 20 health and 20
        // mana. The crystal is then gone from the inventory.
        game.tick(2);
        // game.player returns the respawned object, so q replaces p from here on.
        EntityPlayerMP q = game.player("Steve");
        assertEquals(300.0, q.field_70161_v, 0.01);
        assertEquals(20.0F, q.func_110143_aJ(), 0.0F);
        assertEquals(20, PlayerRPGData.get(q).mana);
        assertEquals(0, count(q, "lifeCrystal"));

        // the camp of the biome died in; the crystal taken at death comes back
        game.give(q, "lifeCrystal", 1);
        game.teleport(q, 900, 60, -100);
        game.setBiome(new BlockPos(900, 64, -100), "Desert");
        game.kill(q);
        game.tick(1);
        // For a death in Desert, the camp lies at x 1040. heldLifeCrystal is cleared once the
        // crystal is back in the inventory.
        assertTrue(mc().clickButton("nearest camp"));
        game.tick(2);
        EntityPlayerMP r = game.player("Steve");
        assertEquals(1040.0, r.field_70165_t, 0.01);
        assertEquals(1, count(r, "lifeCrystal"));
        assertFalse(PlayerRPGData.get(r).heldLifeCrystal);
    }

    @Test
    public void respawnWithoutACrystalOrWithABadModeFallsBack() {
        EntityPlayerMP p = join();
        game.teleport(p, 860, 60, -550);
        game.kill(p);
        game.tick(1);
        // With no crystal the crystal button is absent, and the key press that follows does not
        // close the choice screen.
        assertFalse(mc().clickButton("Use Life Crystal"));
        mc().pressKey(1);
        game.tick(1);
        assertTrue(mc().field_71462_r instanceof GuiRespawnChoice);
        // crystal mode sent anyway: no crystal held, so the Port Juno rule, here the tomb's exit
        ModNetwork.INSTANCE.sendToServer(new PacketRespawnMode(3));
        // The mode packet goes out before the client's respawn call, so the server already holds
        // it when the respawn request arrives. x 868 is where that rule puts this death.
        mc().field_71439_g.func_71004_bE();
        game.tick(1);
        EntityPlayerMP q = game.player("Steve");
        assertEquals(868.0, q.field_70165_t, 0.01);

        // an unknown mode is ignored: the host's spawn, the crystal back, mana not refilled
        game.give(q, "lifeCrystal", 1);
        PlayerRPGData.get(q).mana = 3;
        game.teleport(q, 500, 60, 500);
        game.kill(q);
        // Mode 9 is sent with no tick after the death. x -133.5 is the same host spawn the
        // teleporter test starts from.
        ModNetwork.INSTANCE.sendToServer(new PacketRespawnMode(9));
        mc().field_71439_g.func_71004_bE();
        game.tick(1);
        EntityPlayerMP r = game.player("Steve");
        assertEquals(-133.5, r.field_70165_t, 0.01);
        assertEquals(1, count(r, "lifeCrystal"));
        assertEquals(3, PlayerRPGData.get(r).mana);
    }

    @Test
    public void upkeepRegeneratesSyncsManaBanksCashAndChannelsTheTeleport() {
        EntityPlayerMP p = join();
        PlayerRPGData d = PlayerRPGData.get(p);
        // Zeroing upkeepTimer makes the tick counts below start from a known point.
        d.statIntellect = 10; d.statStamina = 10; d.maxMana = 50; d.mana = 0; d.upkeepTimer = 0;
        p.func_70606_j(10.0F);
        // The server gains the mana within 19 ticks, but the client's copy only shows it on the
        // 20th tick, when health also reads 11, one more than the 10 it was set to.
        game.tick(19);
        assertEquals(1, d.mana);
        assertEquals(0, PlayerRPGData.get(mc().field_71439_g).mana);
        game.tick(1);
        assertEquals(1, PlayerRPGData.get(mc().field_71439_g).mana);
        assertEquals(11.0F, p.func_110143_aJ(), 0.0F);

        // Cash is turned into gold within one tick: the starting 75 gold plus 12 gives 87, and the
        // stack leaves the inventory.
        game.give(p, "cash", 12);
        game.tick(1);
        assertEquals(87, d.gold);
        assertEquals(0, count(p, "cash"));

        // With the NPCs spawned and the gold command run, the Teleporter's Desert Town button
        // starts a channel. The player is still at x -133.5 after 99 ticks and arrives at x 1015
        // on the 100th.
        game.command(p, "spawnnpcs");
        game.command(p, "gold 100");
        game.interact(p, game.find(p, "Teleporter"));
        game.tick(1);
        assertTrue(mc().clickButton("Desert Town"));
        game.tick(99);
        assertEquals(-133.5, p.field_70165_t, 0.01);
        game.tick(1);
        assertEquals(1015.0, p.field_70165_t, 0.01);
    }

    @Test
    public void agilitySpeedIsCappedAndTheFoodRefundCarriesItsRemainder() {
        EntityPlayerMP p = join();
        PlayerRPGData d = PlayerRPGData.get(p);
        // The three speed checks fit 0.1 plus 0.001 per agility point, capped at 0.13. Agility 12
        // gives 0.112, agility 45 would give 0.145 but reads 0.13, and agility 0 gives the base
        // 0.1.
        d.statAgility = 12;
        game.tick(1);
        assertEquals(0.112, p.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-6);
        d.statAgility = 45;
        game.tick(1);
        assertEquals(0.13, p.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-6);
        d.statAgility = 0;
        game.tick(1);
        assertEquals(0.1, p.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1e-6);

        FoodStats food = p.func_71024_bL();
        // Each round passes 4.5 to the food stats and then ticks once, so any refund is settled
        // after every addition.
        for (int i = 0; i < 6; i++) { food.func_75113_a(4.5F); game.tick(1); }
        assertEquals(19, food.func_75116_a());   // 5 saturation, then 1 food: 0.75 owed, no refund yet
        food.func_75113_a(4.5F);
        game.tick(1);
        assertEquals(19, food.func_75116_a());   // 1.5 owed: 1 back
        assertEquals(1.0F, food.func_75115_e(), 0.0F);
        // Under this capability flag, three more rounds must leave food at 17.
        p.field_71075_bZ.field_75098_d = true;
        for (int i = 0; i < 3; i++) { food.func_75113_a(4.5F); game.tick(1); }
        assertEquals(17, food.func_75116_a());
    }

    @Test
    public void cashPickedUpIsBankedEvenWithFullPockets() {
        EntityPlayerMP p = join();
        // Every one of the 36 main slots holds a full stack of sticks, so there is no room left to
        // pick cash up as an item.
        for (int i = 0; i < 36; i++) p.field_71071_by.field_70462_a[i] = new ItemStack(IntegratedServer.item("stick"), 64);
        Entity boar = game.spawn("modBoar", p.field_70165_t + 1, p.field_70163_u, p.field_70161_v);
        // The boar's cash adds 5 to the starting 75 gold. Both server and client must show 80, and
        // no cash item may be left lying in the world.
        game.attack(p, boar, 1000);
        game.tick(20);
        assertEquals(80, PlayerRPGData.get(p).gold);   // a boar drops 2 * 2 + 1 cash
        assertEquals(80, PlayerRPGData.get(mc().field_71439_g).gold);
        for (Entity e : game.world.field_72996_f) {
            assertFalse(e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == ModItems.cash);
        }
    }

    @Test
    public void weaponHitsGainTheBonusWithinTheirLevelAndStaminaSoftensHits() {
        EntityPlayerMP p = join();
        PlayerRPGData d = PlayerRPGData.get(p);
        d.playerClass = 0;
        // The boar starts at 25 health, as the staff test also shows. Integer division makes 30 /
        // 7 count as 4, so the first hit deals 9 and leaves 16.
        Entity boar = game.spawn("modBoar", p.field_70165_t + 1, p.field_70163_u, p.field_70161_v);
        game.hold(p, "swordWood", 1);
        game.attack(p, boar);
        assertEquals(16.0F, health(boar), 0.0F);   // hand 1 + 4 + wood 0 + 30 / 7
        game.tick(11);
        d.currentLevel = 5; d.statStrength = 8;
        game.hold(p, "swordCobalt", 1);
        game.attack(p, boar);
        assertEquals(3.0F, health(boar), 0.0F);    // 1 + 4 + cobalt 2 + 4 + strength 2
        game.tick(11);
        game.hold(p, "swordStone", 1);
        d.currentLevel = 2;
        game.attack(p, boar);
        assertEquals(3.0F, health(boar), 0.0F);    // level 3 weapon: the hit is cancelled

        // A 10-point boar hit costs 8.5 at stamina 15 but 6 at stamina 100. The reduction grows
        // with stamina but stops at 4.
        d.statStamina = 15;
        float before = p.func_110143_aJ();
        p.func_70097_a(DamageSource.func_76358_a((EntityLivingBase) boar), 10.0F);
        assertEquals(before - 8.5F, p.func_110143_aJ(), 1e-4F);
        game.tick(11);
        d.statStamina = 100;
        before = p.func_110143_aJ();
        p.func_70097_a(DamageSource.func_76358_a((EntityLivingBase) boar), 10.0F);
        assertEquals(before - 6.0F, p.func_110143_aJ(), 1e-4F);
    }

    @Test
    public void potionsHealOrRestoreManaCappedAndAreUsedUp() {
        EntityPlayerMP p = join();
        PlayerRPGData d = PlayerRPGData.get(p);
        d.upkeepTimer = 0;
        p.func_70606_j(5.0F);
        // After use, the potion acts on the 32nd tick. At tick 31 the stack is still 2; one tick
        // later health is 8 higher and one potion is gone.
        game.hold(p, "healthPotion", 2);
        game.useItem(p);
        game.tick(31);
        assertEquals(2, p.func_70694_bm().field_77994_a);
        float before = p.func_110143_aJ();
        game.tick(1);
        assertEquals(before + 8.0F, p.func_110143_aJ(), 0.0F);
        assertEquals(1, p.func_70694_bm().field_77994_a);

        // Starting from 15 mana, the potion stops at 20, and using the last potion leaves the hand
        // empty.
        d.mana = 15;
        game.hold(p, "manaPotion", 1);
        game.useItem(p);
        game.tick(32);
        assertEquals(20, d.mana);
        assertNull(p.func_70694_bm());
    }

    @Test
    public void staffSpendsManaCastsASpellAndIsRefusedWithoutManaOrDuringCooldown() {
        EntityPlayerMP p = join();
        PlayerRPGData d = PlayerRPGData.get(p);
        Entity boar = game.spawn("modBoar", p.field_70165_t + 3, p.field_70163_u, p.field_70161_v);
        game.hold(p, "staffWood", 1);
        // 4 mana is one short of the 5 a cast costs. The refusal shows in chat, and the boar three
        // blocks off is untouched five ticks later.
        d.mana = 4;
        game.useItem(p);
        assertTrue(p.chat.get(p.chat.size() - 1).contains("Not enough mana."));
        game.tick(5);
        assertEquals(25.0F, health(boar), 0.0F);

        d.mana = 20;
        // A cast takes 5 mana, and using the staff again at once is refused by the cooldown at no
        // cost. The spell lands within 5 ticks for 4 damage.
        game.useItem(p);
        assertEquals(15, d.mana);
        game.useItem(p);
        assertEquals(15, d.mana);   // cooling down
        game.tick(5);
        assertEquals(21.0F, health(boar), 0.0F);
        game.tick(15);
        // Twenty ticks after the last cast the cooldown is over. With exactly 5 mana the cast
        // still goes through, ending at 0, and levelMageAttack 2 raises the damage from 4 to 6.
        d.mana = 5; d.levelMageAttack = 2;
        game.useItem(p);
        assertEquals(0, d.mana);
        game.tick(5);
        assertEquals(15.0F, health(boar), 0.0F);
    }

    @Test
    public void pointsAreSpentOnTheKAndJScreensOnlyWhileAnyAreLeft() {
        EntityPlayerMP p = join();
        PlayerRPGData d = PlayerRPGData.get(p);
        d.playerClass = 1; d.maxMana = 60;
        // This key opens GuiPoints, checked after one tick.
        mc().pressKey(37);
        game.tick(1);
        assertTrue(mc().field_71462_r instanceof GuiPoints);
        // With currentAP 0 the button is found and clicked, but nothing is spent.
        assertTrue(mc().clickButton("Intellect"));
        game.tick(1);
        assertEquals(0, d.statIntellect);
        assertEquals(60, d.maxMana);

        // With 2 points, one Intellect click costs a single point and adds 3 max mana for this
        // class. The screen then reports the 1 point left, behind a formatting code.
        d.currentAP = 2;
        mc().clickButton("Intellect");
        game.tick(1);
        assertEquals(1, d.statIntellect);
        assertEquals(63, d.maxMana);
        assertTrue(mc().drawScreen().contains("Points to spend: \u00a7a1"));
        // Key 1 (Escape, as QuestTest notes) closes this screen, and key 36 opens the one with the
        // skill buttons.
        mc().pressKey(1);
        mc().pressKey(36);
        game.tick(1);
        assertTrue(mc().clickButton("Magic Attack"));
        game.tick(1);
        assertEquals(1, d.levelMageAttack);
        assertEquals(0, d.currentAP);
        // The last point went on Magic Attack, so "+ Attack" leaves levelAttack at 0.
        mc().clickButton("+ Attack");
        game.tick(1);
        assertEquals(0, d.levelAttack);
    }
}
