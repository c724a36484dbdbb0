/*
 * Plays the quest line on a new integrated server in each test, jumping between steps with the
 * "/quest set N" command. The tests check questStep, currentTask, chat, item counts through
 * QuestProgress, the HUD and the open screen. The helpers drive the client: start clicks through
 * the prologue; click and key act and then tick so the server can react; use talks to a named NPC
 * and returns its latest chat line; screen shows the open screen as its class name plus its text.
 * The quest clock runs about once a second, so tests tick 20 times or call arrive before checking
 * a step change, while boss kills move the step within the attack itself.
 */
package meltero;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import org.junit.Test;

/** The quest line: prologue, class choice, dialogues, objectives, arrivals and bosses, HUD, quest log. */
public class QuestTest {

    /** A fresh game with Steve logged in and the prologue clicked through. */
    private static EntityPlayerMP start(IntegratedServer game) {
        // Sixty ticks cover the forty before the cutscene opens and the twenty before Continue
        // works. Continue leads to GuiBetaInfo, and Close is then clicked there.
        EntityPlayerMP p = game.login("Steve");
        game.tick(60);
        click(game, "Continue");
        click(game, "Close");
        return p;
    }

    private static boolean click(IntegratedServer game, String text) {
        // Returns whether a button with this text was found. The two ticks run either way, so the
        // server has handled the click before the caller checks anything.
        boolean done = Minecraft.func_71410_x().clickButton(text);
        game.tick(2);
        return done;
    }

    private static void key(IntegratedServer game, int code) {
        // One tick lets a screen that the key opens or closes take effect.
        Minecraft.func_71410_x().pressKey(code);
        game.tick(1);
    }

    private static String use(IntegratedServer game, EntityPlayerMP p, String name) {
        // Interacts with whatever game.find returns for this name, then returns the newest chat
        // line with formatting removed. A dialogue screen may open instead, which screen() then
        // shows.
        game.interact(p, game.find(p, name));
        game.tick(1);
        return Minecraft.strip(p.chat.get(p.chat.size() - 1));
    }

    private static String screen() {
        Minecraft mc = Minecraft.func_71410_x();
        // "none" means no screen is open. Otherwise the result is the simple class name plus the
        // stripped drawScreen text, which the quest-log assertion shows as a bracketed,
        // comma-separated list.
        return mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName() + " " + Minecraft.strip(mc.drawScreen().toString());
    }

    /** Ticks until the quest clock (once a second) changes the step or the task. */
    private static void arrive(IntegratedServer game, PlayerRPGData data) {
        // Waits at most 20 ticks and stops on the first tick where the step or the task differs.
        // It does not fail if neither changes, so the caller's assertions must catch that.
        int step = data.questStep;
        String task = data.currentTask;
        for (int i = 0; i < 20 && step == data.questStep && task.equals(data.currentTask); i++) game.tick(1);
    }

    private static void drop(IntegratedServer game, EntityPlayerMP p, Item item) {
        // Drops one item at the player's position, and the 12 ticks allow the pickup and its chat
        // tally to happen.
        game.world.func_72838_d(new EntityItem(game.world, p.field_70165_t, p.field_70163_u, p.field_70161_v, new ItemStack(item)));
        game.tick(12);
    }

    /** A zombie a few steps off, given a tick to take its stats, then struck down. */
    private static void killZombie(IntegratedServer game, EntityPlayerMP p) {
        // Three blocks along x. The 1000 damage kills it, and the tick afterwards lets the kill be
        // counted.
        Entity zombie = game.spawn("modZombie", p.field_70165_t + 3, p.field_70163_u, p.field_70161_v);
        game.tick(1);
        game.attack(p, zombie, 1000.0F);
        game.tick(1);
    }

    @Test
    public void prologueOpensAfterFortyTicksAndContinueWaitsTwenty() {
        // The screen opens on tick 40. Escape adds one tick and 17 more reach tick 58, where
        // Continue is still refused. That click's two ticks bring the count to 60, twenty after
        // opening, where Continue works and GuiBetaInfo follows.
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        game.login("Steve");
        game.tick(39);
        assertNull(Minecraft.func_71410_x().field_71462_r);
        game.tick(1);
        assertTrue(screen().startsWith("GuiCutscene"));
        key(game, 1); // Escape is ignored
        game.tick(17);
        assertFalse(click(game, "Continue"));
        assertTrue(click(game, "Continue"));
        assertTrue(screen().startsWith("GuiBetaInfo"));
    }

    @Test
    public void commanderOpensTheClassChoiceOnceOnly() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP p = start(game);
        PlayerRPGData data = PlayerRPGData.get(p);
        use(game, p, "Commander");
        assertTrue(screen().contains("tell me what you are"));
        click(game, "Continue");
        assertTrue(screen().startsWith("GuiClassChoice"));
        // Choosing Mage moves the step to 14 and sets 60 max mana and 15 max health.
        click(game, "Mage");
        assertEquals(14, data.questStep);
        assertEquals("Mage", data.playerClassString);
        assertEquals(60, data.maxMana);
        assertEquals(15.0F, p.func_110138_aP(), 0.0F);

        // Back at step 5 the Commander dialogue runs again, but the class choice is ignored: the
        // class stays Mage and the step does not advance.
        game.command(p, "/quest set 5");
        use(game, p, "Commander");
        click(game, "Continue");
        click(game, "Warrior");
        assertEquals("Mage", data.playerClassString);
        assertEquals(5, data.questStep);
    }

    @Test
    public void scenesApplyOnContinueOnlyAndIdleLinesElsewhere() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP p = start(game);
        PlayerRPGData data = PlayerRPGData.get(p);
        // At step 5, Aldor only gives an idle line and opens no screen.
        assertEquals("Aldor: Go now. The elemental mages will not wait.", use(game, p, "Aldor"));
        assertEquals("none", screen());

        game.command(p, "/quest set 38");
        use(game, p, "Aldor");
        assertTrue(screen().contains("The Ice Knight in the Frozen Hollow holds the first"));
        // Escape closes the scene without applying it. Only Continue moves the step, here from 38
        // to 52, and it announces the new task in chat.
        key(game, 1);
        assertEquals(38, data.questStep);
        use(game, p, "Aldor");
        click(game, "Continue");
        assertEquals(52, data.questStep);
        assertEquals("Find the Ice Knight in the Frozen Hollow", data.currentTask);
        assertEquals("Quest: Find the Ice Knight in the Frozen Hollow", Minecraft.strip(p.chat.get(p.chat.size() - 1)));

        // a Continue sent after the step moved on finds no scene and changes nothing
        game.command(p, "/quest set 61");
        use(game, p, "Aldor");
        game.command(p, "/quest set 62");
        click(game, "Continue");
        assertEquals(62, data.questStep);

        // Bill's scene at step 103 jumps to 105 and hands over one blank orb. The task joins its
        // two parts with " // ".
        game.command(p, "/quest set 103");
        use(game, p, "Bill");
        click(game, "Continue");
        assertEquals(105, data.questStep);
        assertEquals("Craft a Fire Orb // Obtain 8 Fire Remains", data.currentTask);
        assertEquals(1, QuestProgress.count(p, ModItems.blankOrb));

        // The final scene still shows its text, but Continue leaves step 300 as it is.
        game.command(p, "/quest set 300");
        use(game, p, "King");
        assertTrue(screen().contains("The kingdom thanks you"));
        click(game, "Continue");
        assertEquals(300, data.questStep);
    }

    @Test
    public void baoMakesTheWaterOrbOnlyFromTheArtifactAndEightRemains() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP p = start(game);
        PlayerRPGData data = PlayerRPGData.get(p);
        // At step 78, Bao's reply lists what is missing: first the artifact and all 8 remains,
        // then, once the artifact and 5 remains are held, only 3 more. The step stays at 78.
        game.command(p, "/quest set 78");
        use(game, p, "Jungle Leader");
        click(game, "Continue");
        assertEquals("Leader Bao: I still need the Ancient Artifact and 8 more Water Remains.", Minecraft.strip(p.chat.get(p.chat.size() - 1)));
        game.give(p, "artifact", 1);
        game.give(p, "remainsWater", 5);
        use(game, p, "Jungle Leader");
        click(game, "Continue");
        assertEquals("Leader Bao: I still need 3 more Water Remains.", Minecraft.strip(p.chat.get(p.chat.size() - 1)));
        assertEquals(78, data.questStep);

        // With 10 remains the trade goes through. The artifact and exactly 8 remains are taken, 2
        // remains stay, the water orb is given and the step becomes 82.
        game.give(p, "remainsWater", 5);
        use(game, p, "Jungle Leader");
        click(game, "Continue");
        assertEquals(82, data.questStep);
        assertEquals("Perform the water ritual at the jungle lake", data.currentTask);
        assertEquals(0, QuestProgress.count(p, ModItems.artifact));
        assertEquals(2, QuestProgress.count(p, ModItems.remainsWater));
        assertEquals(1, QuestProgress.count(p, ModItems.orbWater));
    }

    @Test
    public void objectivesAreTalliedAndTheLastOneEndsTheStep() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP p = start(game);
        PlayerRPGData data = PlayerRPGData.get(p);
        game.teleport(p, 100, 64, 100);
        killZombie(game, p); // before step 26: does not count
        game.command(p, "/quest set 26");
        // Fourteen kills are tallied in the first objective but do not complete it. The fifteenth
        // kill, followed by one clock pass, moves the step from 26 to 29.
        for (int i = 0; i < 14; i++) killZombie(game, p);
        assertEquals(14, QuestProgress.objectives(p, data).get(0).current);
        game.tick(20);
        assertEquals(26, data.questStep);
        killZombie(game, p);
        game.tick(20);
        assertEquals(29, data.questStep);
        assertEquals("Return to Commander Ryan", data.currentTask);

        // 55: a pickup tells the tally until complete; the remains alone do not end the step
        game.command(p, "/quest set 55");
        game.give(p, "remainsWind", 6);
        drop(game, p, ModItems.remainsWind);
        // The 6 remains given plus 1 picked up read 7 / 8. The eighth reports the objective
        // complete, and a ninth adds no message.
        assertEquals("Wind Remains: 7 / 8", Minecraft.strip(p.chat.get(p.chat.size() - 1)));
        drop(game, p, ModItems.remainsWind);
        assertEquals("Wind Remains complete!", Minecraft.strip(p.chat.get(p.chat.size() - 1)));
        int said = p.chat.size();
        drop(game, p, ModItems.remainsWind);
        game.tick(20);
        assertEquals(said, p.chat.size());
        assertEquals(55, data.questStep);

        // The Wind Orb recipe fails without a blank orb. With one, it uses 8 of the 9 remains, and
        // the next clock pass moves the step from 55 to 56.
        assertFalse(game.craft(p, "orbWind"));
        game.give(p, "blankOrb", 1);
        assertTrue(game.craft(p, "orbWind"));
        assertEquals(1, QuestProgress.count(p, ModItems.remainsWind));
        game.tick(20);
        assertEquals(56, data.questStep);
        assertEquals("Perform the wind ritual on the mountaintop", data.currentTask);
    }

    @Test
    public void arrivalsTakeTheOrbSpawnTheBossAndDeathsMoveTheLineOn() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP p = start(game);
        PlayerRPGData data = PlayerRPGData.get(p);
        game.command(p, "/quest set 52");
        // Standing 12.5 blocks off on x does not count as arriving, but 11.5 does.
        game.teleport(p, -336 + 12.5, 13, -1042);
        game.tick(20);
        assertEquals(52, data.questStep);
        game.teleport(p, -336 + 11.5, 13, -1042);
        arrive(game, data);
        assertEquals(54, data.questStep);
        // The knight appears at x -347. Its death moves the step to 55 within the attack call,
        // with no tick needed.
        Entity knight = game.find(p, "bossIceKnight");
        assertEquals(-347.0D, knight.field_70165_t, 0.0D);
        game.attack(p, knight, 100000.0F);
        assertEquals(55, data.questStep);
        assertEquals("Craft a Wind Orb // Collect 8 Wind Remains", data.currentTask);

        // without the orb the ritual waits; with it the orb is used up
        game.command(p, "/quest set 56");
        game.teleport(p, -254.5, 180, -1015.5);
        game.tick(20);
        assertEquals(56, data.questStep);
        assertNull(game.find(p, "bossAir"));
        // Once the orb is held, the next clock pass starts the ritual: the step moves to 57 and
        // bossAir appears.
        game.give(p, "orbWind", 1);
        arrive(game, data);
        assertEquals(57, data.questStep);
        assertEquals(0, QuestProgress.count(p, ModItems.orbWind));
        game.attack(p, game.find(p, "bossAir"), 100000.0F);
        assertEquals(61, data.questStep);

        // the earth ritual keeps step 94 and only changes the task
        game.command(p, "/quest set 94");
        game.give(p, "orbEarth", 1);
        game.teleport(p, 864.5, 40, -63.5);
        arrive(game, data);
        assertEquals(94, data.questStep);
        assertEquals("Defeat the Earth Mage", data.currentTask);
        Entity mage = game.find(p, "bossEarth");
        // Twenty more ticks at the ritual site do not spawn a second Earth Mage, because find
        // still returns the same entity.
        game.tick(20);
        assertSame(mage, game.find(p, "bossEarth"));
        game.attack(p, mage, 100000.0F);
        assertEquals(95, data.questStep);

        game.command(p, "/quest set 112");
        // Arriving at step 112 spawns Herobrine. After its death and one tick, the story ends at
        // step 300 and the end screen is open.
        game.teleport(p, -1502, 53, 156);
        arrive(game, data);
        assertEquals(113, data.questStep);
        game.attack(p, game.find(p, "bossHerobrine"), 100000.0F);
        game.tick(1);
        assertEquals(300, data.questStep);
        assertEquals("Story Completed!", data.currentTask);
        assertTrue(screen().startsWith("GuiStoryEnd"));
    }

    @Test
    public void hudShowsClassBarsTargetTaskAndObjectives() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP p = start(game);
        PlayerRPGData data = PlayerRPGData.get(p);
        // Zombies are killed until level 2, so the level and the points prompt show. The extra
        // zombie is left alive and appears on the HUD as a target after a tick.
        game.teleport(p, 100, 64, 100);
        while (data.currentLevel == 1) killZombie(game, p);
        game.spawn("modZombie", p.field_70165_t + 3, p.field_70163_u, p.field_70161_v);
        game.tick(1);
        String hud = Minecraft.strip(Minecraft.func_71410_x().renderHud().toString());
        // Each part must appear in the stripped HUD text, and a failure message prints the whole
        // HUD.
        for (String part : new String[] {"Human  Lv 2", "20 / 20", "Stamina 20 / 20", "/ 194 xp", "Gold: ", "Points to spend! (K / J)",
                "Zombie  Lv ", "Talk to Commander Ryan in Port Juno"}) {
            assertTrue(part + " in " + hud, hud.contains(part));
        }

        // At step 54 the knight's death moves the step to 55. That task splits at " // " into
        // separate HUD lines, followed by one tally per objective: 5 of 8 remains and 0 of 1 orb.
        game.command(p, "/quest set 54");
        Entity knight = game.spawn("bossIceKnight", 120, 64, 100);
        game.tick(1);
        game.attack(p, knight, 100000.0F);
        game.give(p, "remainsWind", 5);
        game.tick(1);
        List<String> lines = Minecraft.func_71410_x().renderHud();
        hud = Minecraft.strip(lines.toString());
        assertTrue(hud, hud.contains("Craft a Wind Orb, Collect 8 Wind Remains, Wind Remains: 5 / 8, Wind Orb: 0 / 1"));
    }

    @Test
    public void questLogAndTutorialKeys() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);
        EntityPlayerMP p = start(game);
        // This key opens GuiQuestLog, which lists a title, the current task, and the NPC to visit
        // with its coordinates.
        key(game, 38);
        assertEquals("GuiQuestLog [Quest Log, Talk to Commander Ryan in Port Juno, Commander Ryan (-200, 56, -66)]", screen());
        key(game, 1);
        // At step 78 the log lists each objective, the held artifact as complete and the remains
        // as 0 / 8, ahead of Bao's position.
        game.command(p, "/quest set 78");
        game.give(p, "artifact", 1);
        key(game, 38);
        assertTrue(screen(), screen().endsWith("Ancient Artifact complete!, Water Remains: 0 / 8, Leader Bao (-982, 73, 941)]"));
        key(game, 1);
        // This key opens GuiTutorial, whose text names the K, J, L and H keys.
        key(game, 35);
        assertTrue(screen().startsWith("GuiTutorial [Tutorial, Keys: K attributes, J skills, L quest log, H this page."));
    }
}
