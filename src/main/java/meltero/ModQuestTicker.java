/*
 * Drives quest steps from the server's player tick. At the end of each tick it counts down the
 * prologue delay and, when it runs out for a player who has not created a character, opens GUI 0.
 * Once a second it then runs the completion check and the arrival check. Completion watches the
 * last objective QuestProgress reports for steps 26, 55, 93 and 105 and advances through
 * QuestState. Arrival compares the player's x and z with QuestWaypoints' marker for the step,
 * spawns that step's boss and moves the step on; at the ritual steps it first takes the matching
 * orb.
 */
package meltero;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Server-side quest clock: the prologue delay after login, and once a second the step's
 * completion (objectives done) and arrival (near the step's marker) rules.
 */
public class ModQuestTicker {

    /** How close on x and z a player must come to a step's marker to arrive. */
    private static final double ARRIVAL_RANGE = 12.0D;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires in both START and END phases, so filtering to one phase handles
        // each tick once.
        if (event.phase != TickEvent.Phase.END) return;
        EntityPlayer player = event.player;
        // A client-side copy of the player returns here, so the delay, checks and spawns run once,
        // on the server.
        if (player.field_70170_p.field_72995_K) return;
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;

        // Set at login; the cutscene opens once the client has had time to load the world.
        if (data.prologueDelay > 0 && --data.prologueDelay == 0 && !data.hasCreatedCharacter) {
            // The pre-decrement happens only while the delay is positive, so it reaches zero on a
            // single tick; a delay of 40 opens the screen on the 40th tick after it was set, and
            // the countdown then stays at zero.
            player.openGui(Reincarnation.instance, 0, player.field_70170_p,
                    (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
        }

        // Everything below runs on one tick in twenty, which is once a second at the normal 20
        // ticks per second.
        if (player.field_70173_aa % 20 != 0) return;
        checkCompletion(player, data);
        checkArrival(player, data);
    }

    private void checkCompletion(EntityPlayer player, PlayerRPGData data) {
        int next;
        String task;
        switch (data.questStep) {
            case 26:  next = 29;  task = "Return to Commander Ryan"; break;
            case 55:  next = 56;  task = "Perform the wind ritual on the mountaintop"; break;
            case 93:  next = 94;  task = "Perform the earth ritual at the desert ruins"; break;
            case 105: next = 106; task = "Perform the fire ritual at the Vulcano"; break;
            default: return;
        }
        // The last objective decides: crafting the orb uses up the remains counted before it.
        List<QuestProgress.Objective> objectives = QuestProgress.objectives(player, data);
        // Each of the four steps above gets a non-empty list from QuestProgress, so the last index
        // exists; step 26 has just the kill tally.
        if (objectives.get(objectives.size() - 1).isComplete()) {
            QuestState.advance(player, next, task);
        }
    }

    private void checkArrival(EntityPlayer player, PlayerRPGData data) {
        // A step with no marker ends the check. The range is a square on x and z with y ignored;
        // being 10 off on x and 11 on z still counts as arrived.
        QuestWaypoints.Waypoint here = QuestWaypoints.forStep(data.questStep);
        if (here == null || Math.abs(player.field_70165_t - here.x) > ARRIVAL_RANGE
                || Math.abs(player.field_70161_v - here.z) > ARRIVAL_RANGE) return;
        World world = player.field_70170_p;
        switch (data.questStep) {
            case 52:
                // The knight appears at step 54's marker, not at the marker the player reached,
                // and the step moves straight from 52 to 54.
                spawn(new BossIceKnight(world), QuestWaypoints.forStep(54));
                QuestState.advance(player, 54, "Defeat the Ice Knight");
                break;
            case 56:
                // Without a Wind Orb nothing changes, and the same check runs again a second
                // later.
                if (!takeOrb(player, ModItems.orbWind)) return;
                spawn(new BossAir(world), here);
                QuestState.advance(player, 57, "Defeat the Wind Mage");
                break;
            case 76:
                spawn(new BossAncientGuardian(world), QuestWaypoints.forStep(77));
                QuestState.advance(player, 77, "Defeat the Ancient Guardian");
                break;
            case 82:
                if (!takeOrb(player, ModItems.orbWater)) return;
                spawn(new BossWater(world), here);
                QuestState.advance(player, 83, "Defeat the Water Mage");
                break;
            case 91:
                spawn(new BossPharaoh(world), QuestWaypoints.forStep(92));
                QuestState.advance(player, 92, "Defeat the Pharaoh");
                break;
            case 94:
                // The step stays 94, inside the Earth Mage's window; the taken orb keeps this
                // from firing again.
                if (!takeOrb(player, ModItems.orbEarth)) return;
                spawn(new BossEarth(world), here);
                QuestState.setTask(player, "Defeat the Earth Mage");
                break;
            case 106:
                if (!takeOrb(player, ModItems.orbFire)) return;
                spawn(new BossFire(world), here);
                QuestState.advance(player, 107, "Defeat the Fire Mage");
                break;
            case 112:
                spawn(new BossHerobrine(world), QuestWaypoints.forStep(113));
                QuestState.advance(player, 113, "Defeat Herobrine");
                break;
        }
    }

    /**
     * Counting first means take is called only when at least one orb is present, and exactly one
     * is removed.
     */
    private static boolean takeOrb(EntityPlayer player, Item orb) {
        if (QuestProgress.count(player, orb) < 1) return false;
        QuestProgress.take(player, orb, 1);
        return true;
    }

    /**
     * Places the boss at the marker with zero yaw and pitch, then adds it to the world it was
     * built with.
     */
    private static void spawn(EntityLiving boss, QuestWaypoints.Waypoint at) {
        boss.func_70012_b(at.x, at.y, at.z, 0.0F, 0.0F);
        boss.field_70170_p.func_72838_d(boss);
    }
}
