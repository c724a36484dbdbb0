/*
 * Drives a started game with one logged-in player, Steve, through the mod's townsfolk: chat
 * replies and dialogues, shop screens and purchases, the Sell Block, the keeper that places NPCs
 * on load and every minute, and the /spawnnpcs, /quest, /gold and /travel commands. JUnit builds a
 * new test object for each method, so every test gets its own server and Steve from the instance
 * fields. Most steps go through four helpers. use right-clicks a named NPC and ticks once, click
 * presses a button on the open client screen and ticks, screen flattens the open screen into one
 * string, and last reads the newest chat line through Minecraft.strip. Assertions then read
 * PlayerRPGData, inventory counts, world time and entity positions.
 */
package meltero;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.Test;

/** The townsfolk, their shops, the Sell Block, the keeper that places them and the admin commands. */
public class ShopsAndNpcsTest {
    /**
     * The keeper has placed nobody at this point; the keeper test expects no Commander until the
     * first tick.
     */
    private final IntegratedServer game = IntegratedServer.start(Reincarnation.class);
    /**
     * Steve starts with 75 gold, the figure every gold assertion below counts from.
     */
    private final EntityPlayerMP p = game.login("Steve");

    /**
     * Takes the server as an argument so the saving test can also search its second server.
     * Entities with field_70128_L set are skipped. Gives an empty list, not null, when nothing
     * matches.
     */
    private static List<EntityModNPC> npcs(IntegratedServer game, String name) {
        List<EntityModNPC> out = new ArrayList<EntityModNPC>();
        for (Entity e : game.world.field_72996_f) {
            if (e instanceof EntityModNPC && !e.field_70128_L && ((EntityModNPC) e).getNpcName().equals(name)) out.add((EntityModNPC) e);
        }
        return out;
    }

    private static String last(EntityPlayerMP p) {
        return Minecraft.strip(p.chat.get(p.chat.size() - 1));
    }

    /** Right-clicks the one NPC of that name, lets the client catch up, returns the last chat line. */
    private String use(String name) {
        // get(0) throws on an empty list, so a misspelt or absent NPC fails here; with duplicates
        // present the first in entity-list order is used.
        game.interact(p, npcs(game, name).get(0));
        game.tick(1);
        return last(p);
    }

    /**
     * The boolean from clickButton is not checked here. Tests that expect a button to be absent
     * call clickButton themselves and assert false.
     */
    private void click(String button) {
        Minecraft.func_71410_x().clickButton(button);
        game.tick(1);
    }

    private static String screen() {
        Minecraft mc = Minecraft.func_71410_x();
        // Gives "none" with no screen open. Otherwise it is the class's simple name, a space and
        // the drawn lines in List.toString form, e.g. "GuiShop [Blacksmith, Gold: 75, ...]", which
        // is the bracketed prefix the shop test matches.
        return mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName() + " " + Minecraft.strip(mc.drawScreen().toString());
    }

    /**
     * Covers chat replies, the tax round at quest steps 20 to 23, Bill's partial Cobalt delivery,
     * and the Commander's refusal of damage and his return home.
     */
    @Test
    public void npcsActOnRightClickTakeNoDamageAndGoHome() {
        // The first tick lets the keeper place the townsfolk; before it no NPC exists.
        game.tick(1);
        // The same data object is read after each visit and reflects the step changes NPCs make.
        PlayerRPGData data = PlayerRPGData.get(p);

        assertTrue(use("Merchant").contains("rightclick the Sell Block"));
        assertTrue(use("Citizen").startsWith("Citizen: "));
        use("Commander");
        // The Commander opens a dialogue screen rather than replying in chat, so the screen is
        // checked and not last(p).
        assertTrue(screen().startsWith("GuiDialogue"));

        // the tax round only moves in order: Miller first is turned away
        game.command(p, "/quest set 20");
        assertEquals("Miller: The mill keeps me busy enough.", use("Miller"));
        use("Woodcutter");
        use("Miller");
        // Woodcutter, Miller, Hunter in that order take the step from 20 to 23, one per visit.
        use("Hunter");
        assertEquals(23, data.questStep);

        // Bill keeps a partial delivery and takes only what is missing
        game.command(p, "/quest set 102");
        game.give(p, "ingotCobalt", 10);
        assertEquals("Bill: Thanks. That's 10 of the 15 Cobalt Ingots I need.", use("Bill"));
        // Only 5 of these 8 are still owed (15 − 10), so 5 are taken, 3 stay with the player and
        // step 102 becomes 103.
        game.give(p, "ingotCobalt", 8);
        use("Bill");
        assertEquals(103, data.questStep);
        assertEquals(3, QuestProgress.count(p, ModItems.ingotCobalt));

        EntityModNPC commander = npcs(game, "Commander").get(0);
        // A 10000-point hit from the player is refused (false) and health is expected unchanged at
        // 5555.
        assertFalse(commander.func_70097_a(DamageSource.func_76365_a(p), 10000.0F));
        assertEquals(5555.0F, commander.func_110143_aJ(), 0.0F);

        double x = commander.field_70165_t, z = commander.field_70161_v;
        // The Commander is moved 6 blocks in x and 3 in z; after 100 ticks he must be back at the
        // recorded x and z to within 1e-9.
        commander.func_70634_a(x + 6, 56, z + 3);
        game.tick(100);
        assertEquals(x, commander.field_70165_t, 1e-9);
        assertEquals(z, commander.field_70161_v, 1e-9);
    }

    @Test
    public void shopsOpenTheirScreenAndEachServiceIsDelivered() {
        // Every shop screen shows the shop's name and Steve's 75 gold.
        game.tick(1);
        PlayerRPGData data = PlayerRPGData.get(p);
        for (String shop : new String[] {"Blacksmith", "Alchemist", "Weaponshop", "Armorshop", "General Store", "Miner",
                "Innkeeper", "Teleporter", "Mount Shop"}) {
            use(shop);
            // shop is passed as the message so a failure names the shop.
            assertTrue(shop, screen().startsWith("GuiShop [" + shop + ", Gold: 75"));
        }
        // without a class the weapon shop refuses, with no button to press
        use("Weaponshop");
        assertTrue(screen().contains("Enlist with Commander Ryan before I arm you."));
        assertFalse(Minecraft.func_71410_x().clickButton("Wood"));

        use("Alchemist");
        // Sugar costs 10: 75 → 65, and one sugar arrives.
        click("Sugar");
        assertEquals(65, data.gold);
        assertEquals(1, QuestProgress.count(p, IntegratedServer.item("sugar")));

        p.func_70606_j(4.0F);
        use("Innkeeper");
        // Rest costs 15 (65 → 50), brings health to 20 and world time to 12500, with ±2 allowed
        // for ticks passing.
        click("Rest");
        assertEquals(50, data.gold);
        assertEquals(20.0F, p.func_110143_aJ(), 0.0F);
        assertEquals(12500L, game.world.func_72820_D(), 2L);
        // Sleep costs 30 (50 → 20) and brings time back to about 0.
        click("Sleep");
        assertEquals(20, data.gold);
        assertEquals(0L, game.world.func_72820_D(), 2L);

        // the teleporter charges at once and moves the player when the 100-tick channel ends
        game.command(p, "/gold 80");
        use("Teleporter");
        click("Desert Town");
        assertEquals(0, data.gold);
        // With the click's own tick this is tick 99, so x must not yet be 1015; the next tick is
        // the 100th and completes the move.
        game.tick(98);
        assertNotEquals(1015.0, p.field_70165_t, 1.0);
        game.tick(1);
        assertEquals(1015.0, p.field_70165_t, 1e-9);

        // 7500 is exactly the Horse price, leaving 0.
        game.command(p, "/gold 7500");
        use("Mount Shop");
        click("Horse");
        assertEquals(0, data.gold);
        EntityHorse horse = null;
        // The last EntityHorse in the list is kept; if none spawned horse stays null and the next
        // assertion throws NullPointerException.
        for (Entity e : game.world.field_72996_f) if (e instanceof EntityHorse) horse = (EntityHorse) e;
        assertTrue(horse.tamed && horse.saddled);
    }

    /**
     * Refused purchases keep the gold and say why. A Warrior at step 16 buying the Wood sword is
     * armed and advances to 17.
     */
    @Test
    public void shopChargesNothingItCannotDeliverAndArmsTheQuest() {
        game.tick(1);
        PlayerRPGData data = PlayerRPGData.get(p);

        use("Alchemist");
        // The Ghast Tear costs more than 75, so gold stays and the money message is the last chat
        // line.
        click("Ghast Tear");
        assertEquals(75, data.gold);
        assertEquals("You don't have enough money to buy this.", last(p));
        // 36 wooden swords fill the 36 slots the loop below empties, so Sugar is refused and
        // nothing is charged.
        game.give(p, "swordWood", 36);
        click("Sugar");
        assertEquals(75, data.gold);
        assertEquals("Your inventory is full.", last(p));
        // Slots are cleared directly, so the Wood sword later has room.
        for (int i = 0; i < 36; i++) p.field_71071_by.field_70462_a[i] = null;

        // a Warrior sent to the weapon shop at step 16 is armed and moves to 17
        use("Commander");
        click("Continue");
        click("Warrior");
        use("Commander");
        click("Continue");
        assertEquals(16, data.questStep);
        use("Weaponshop");
        // The Wood sword costs 50: 75 → 25, step 16 → 17, and one sword is handed over.
        click("Wood");
        assertEquals(25, data.gold);
        assertEquals(17, data.questStep);
        assertEquals(1, QuestProgress.count(p, ModItems.swordWood));

        // an Archer is refused
        data.playerClass = PlayerRPGData.CLASS_ARCHER;
        QuestState.sync(p);
        game.tick(1);
        use("Weaponshop");
        assertTrue(screen().contains("Bows aren't stocked yet, Archer."));
        assertFalse(Minecraft.func_71410_x().clickButton("Wood"));
    }

    @Test
    public void sellBlockStocksSellsUnitsForItsOwnerAndFreesItself() {
        EntityPlayerMP steve = p;
        EntityPlayerMP alex = game.login("Alex");
        game.tick(1);
        // The keeper places the Sell Block on the first tick, so the tile entity is read only
        // after game.tick(1).
        TileEntitySell tile = (TileEntitySell) game.world.func_175625_s(NpcPlacements.SELL_BLOCK_POS);

        game.hold(steve, "stick", 3);
        game.useBlock(steve, NpcPlacements.SELL_BLOCK_POS);
        // A stick is refused and the held stack of 3 is untouched.
        assertEquals("The merchant won't buy that.", last(steve));
        assertEquals(3, steve.func_70694_bm().field_77994_a);

        game.hold(steve, "boarTooth", 3);
        game.useBlock(steve, NpcPlacements.SELL_BLOCK_POS);
        // Boar teeth are taken: the whole held stack of 3 moves into slot 0 and the hand is empty.
        assertNull(steve.func_70694_bm());
        assertEquals(3, tile.func_70301_a(0).field_77994_a);
        game.useBlock(alex, NpcPlacements.SELL_BLOCK_POS);
        assertEquals("Someone else is already selling here.", last(alex));
        // Each of Steve's three uses sells one unit at 5 gold: 75 + 3 × 5 = 90. Alex gets nothing,
        // and slot 0 ends empty.
        for (int i = 0; i < 3; i++) game.useBlock(steve, NpcPlacements.SELL_BLOCK_POS);
        assertEquals(75 + 3 * 5, PlayerRPGData.get(steve).gold);
        assertEquals(75, PlayerRPGData.get(alex).gold);
        assertNull(tile.func_70301_a(0));

        // emptied, it is Alex's to claim; the stack and the owner survive saving
        game.hold(alex, "ingotCobalt", 70);
        // Alex holds 70 ingots, but the reloaded slot holds 64, so not all 70 went into the block.
        game.useBlock(alex, NpcPlacements.SELL_BLOCK_POS);
        NBTTagCompound tag = new NBTTagCompound();
        // The tile is written to NBT and read into a fresh TileEntitySell, so the item, count and
        // owner are checked after a save and load.
        tile.func_145841_b(tag);
        TileEntitySell loaded = new TileEntitySell();
        loaded.func_145839_a(tag);
        assertSame(ModItems.ingotCobalt, loaded.func_70301_a(0).func_77973_b());
        assertEquals(64, loaded.func_70301_a(0).field_77994_a);
        assertTrue(loaded.isOwner(alex));
        assertFalse(loaded.isOwner(steve));
    }

    @Test
    public void keeperPlacesEveryoneOnLoadThenEveryMinuteAndRemovesDuplicates() {
        assertEquals(0, npcs(game, "Commander").size());
        game.tick(1);
        // Each placement key must give exactly one NPC under its display name; 4 Citizens and 2
        // Guards are expected besides.
        for (String key : NpcPlacements.keys()) assertEquals(key, 1, npcs(game, NpcPlacements.displayName(key)).size());
        assertEquals(4, npcs(game, "Citizen").size());
        assertEquals(2, npcs(game, "Guard").size());
        assertSame(ModBlocks.sellBlock, game.world.func_180495_p(NpcPlacements.SELL_BLOCK_POS).func_177230_c());

        game.command(p, "/spawnnpcs clear");
        // The test expects clear to remove 25 NPCs and report that count. The Sell Block is then
        // turned to air to see whether the keeper restores it.
        assertEquals("Removed 25 NPCs.", last(p));
        game.world.func_175656_a(NpcPlacements.SELL_BLOCK_POS, Blocks.field_150350_a.func_176223_P());
        // 1199 ticks after the clear nothing is back. The 1200th tick, one minute at 20 ticks a
        // second, places everyone again, Sell Block included.
        game.tick(1199);
        assertEquals(0, npcs(game, "Commander").size());
        game.tick(1);
        assertEquals(1, npcs(game, "Commander").size());
        assertSame(ModBlocks.sellBlock, game.world.func_180495_p(NpcPlacements.SELL_BLOCK_POS).func_177230_c());

        // a stray within 20 blocks comes home, a second King there goes, one 29 blocks off stays
        EntityModNPC commander = npcs(game, "Commander").get(0);
        commander.func_70634_a(-190.0, 56.0, -60.0);
        game.spawn("npcKing", -120.0, 62.5, -135.0);
        game.spawn("npcMiller", 30.0, 58.0, -81.5);
        game.command(p, "/spawnnpcs");
        assertEquals("Spawned 0 NPCs.", last(p));
        // Home x is -200.986, so the Commander was moved about 11 blocks off and is put back. No
        // new NPC is spawned, as the message reports.
        assertEquals(-200.986, commander.field_70165_t, 1e-9);
        assertEquals(1, npcs(game, "King").size());
        // The Miller 29 blocks off is left alone, so two exist.
        assertEquals(2, npcs(game, "Miller").size());
    }

    @Test
    public void spawnnpcsHomeIsUsedAndSurvivesSaving() {
        game.tick(1);
        game.command(p, "/spawnnpcs home nobody");
        // An unknown key and a missing key each give their message.
        assertEquals("Unknown NPC key: nobody", last(p));
        game.command(p, "/spawnnpcs home");
        assertEquals("Usage: /spawnnpcs [clear | list | home <key>]", last(p));

        game.teleport(p, -190.0, 56.0, -60.0);
        // home records the player's spot (-190, 56, -60) for the Commander, and the next
        // /spawnnpcs puts him there.
        game.command(p, "/spawnnpcs home Commander");
        game.command(p, "/spawnnpcs");
        assertEquals(-190.0, npcs(game, "Commander").get(0).field_70165_t, 1e-9);
        game.command(p, "/spawnnpcs list");
        // Raw chat is searched here, colour codes included; the key is listed in lower case though
        // "Commander" was typed.
        assertTrue(p.chat.contains("\u00a7ecommander\u00a7f Commander at -190.0, 56.0, -60.0"));

        NBTTagCompound saved = new NBTTagCompound();
        // The homes data is written out and read into a fresh NpcHomes. That object goes into a
        // second server's per-world storage before anyone logs in, so its first tick places the
        // Commander at the saved home.
        NpcHomes.get(game.world).func_76187_b(saved);
        IntegratedServer next = IntegratedServer.start(Reincarnation.class);
        NpcHomes homes = new NpcHomes(NpcHomes.NAME);
        homes.func_76184_a(saved);
        next.world.getPerWorldStorage().func_75745_a(NpcHomes.NAME, homes);
        next.login("Steve");
        next.tick(1);
        // z of -60 is the saved home.
        assertEquals(-60.0, npcs(next, "Commander").get(0).field_70161_v, 1e-9);
    }

    @Test
    public void questGoldAndTravelCommandsShowChangeAndRefuseWrongArguments() {
        // No tick runs first; every check here is about commands.
        PlayerRPGData data = PlayerRPGData.get(p);
        game.command(p, "/quest set 26");
        game.command(p, "/quest");
        game.command(p, "/quest set");
        game.command(p, "/gold 25");
        // /gold adds: 75 + 25 = 100, as the "Gold: 100" line shows; then 100 − 500 stops at 0.
        game.command(p, "/gold -500");
        game.command(p, "/gold 1 2");
        game.command(p, "/travel");
        // The lower-case "snow village" matches Snow Village and moves the player to z -1094.
        game.command(p, "/travel snow village");
        game.command(p, "/travel Moon");
        // All chat lines are joined so each contains check can match any message.
        String chat = Minecraft.strip(String.join("\n", p.chat));
        assertEquals(26, data.questStep);
        assertEquals(0, data.gold);
        assertTrue(chat.contains("Quest step: 26"));
        assertTrue(chat.contains("- Monsters slain: 0 / 15"));
        assertTrue(chat.contains("Usage: /quest [set <step>]"));
        assertTrue(chat.contains("Gold: 100"));
        assertTrue(chat.contains("Usage: /gold [amount]"));
        assertTrue(chat.contains("Destinations: Main City, Snow Village, Jungle Huts, Desert Town, Vulcano, Arena"));
        assertEquals(-1094.0, p.field_70161_v, 1e-9);
        assertTrue(last(p).startsWith("Unknown destination Moon."));
    }

    /**
     * Keeps the EntityModNPC subclasses among the registered entity classes. Each must render with
     * RenderBiped, wear meltero:textures/entity/<getNpcTexture()>.png and have that png under
     * /assets/meltero on the classpath; 22 are expected.
     */
    @Test
    public void everyNpcRendersAsABipedWearingItsShippedSkin() {
        int checked = 0;
        // The HashSet drops a class registered under more than one name, so none is counted twice.
        for (Class<? extends Entity> cls : new HashSet<Class<? extends Entity>>(EntityList.byName.values())) {
            if (!EntityModNPC.class.isAssignableFrom(cls)) continue;
            // An instance is built in the client world only to read getNpcTexture.
            EntityModNPC npc = (EntityModNPC) EntityList.create(cls, Minecraft.func_71410_x().field_71441_e);
            @SuppressWarnings("unchecked")
            Render<Entity> render = (Render<Entity>) RenderingRegistry.renderers.get(cls);
            assertTrue(cls.getSimpleName(), render instanceof RenderBiped);
            String path = "textures/entity/" + npc.getNpcTexture() + ".png";
            assertEquals("meltero:" + path, render.texture(npc).toString());
            assertNotNull(path, getClass().getResource("/assets/meltero/" + path));
            checked++;
        }
        assertEquals(22, checked);
    }
}
