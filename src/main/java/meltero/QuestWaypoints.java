/*
 * Maps a player's questStep to the markers to show: one main objective from forStep, plus optional
 * hunt zones for the four elemental remains. forPlayer builds a fresh list on each call. It adds a
 * hunt zone only while the step lies in that ritual's range and QuestProgress.count reports fewer
 * than 8 of the matching remains item. addDistinct drops a hunt zone that sits on top of a marker
 * already in the list. The waypoint constants are fixed coordinates shared by every caller.
 */
package meltero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class QuestWaypoints {

    /**
     * Immutable label and coordinates; the constructor is package-private, so only classes in this
     * package can create one.
     */
    public static class Waypoint {
        public final String label;
        public final double x, y, z;

        Waypoint(String label, double x, double y, double z) {
            this.label = label;
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    /**
     * Several constants share coordinates: PHARAOH, PYRAMID and DESERT_HUNT all sit at 877, 71,
     * -558, and FIRE_SITE and VULCANO_HUNT both sit at 463, 100, -916.
     */
    private static final Waypoint COMMANDER       = new Waypoint("Commander Ryan",         -200.986,  56, -66.269);
    private static final Waypoint KING            = new Waypoint("The King",              -125.36,    62.5, -140.7);
    private static final Waypoint ALDOR           = new Waypoint("Aldor's Mage Tower",    -355.725, 135, -273.900);
    private static final Waypoint BAO             = new Waypoint("Leader Bao",            -982.493, 73, 941.694);
    private static final Waypoint AL_SALIR        = new Waypoint("Al Salir",              1046,  63, -70.770);
    private static final Waypoint BILL            = new Waypoint("Bill",                  634.800,  59, -859.850);

    private static final Waypoint WEAPONSHOP      = new Waypoint("Weapon Shop",           -136.700,  56, -3.820);
    private static final Waypoint WOODCUTTER      = new Waypoint("Willy the Woodcutter",  -50,  55, -20);
    private static final Waypoint MILLER          = new Waypoint("The Miller",             0.900,  58, -81.500);
    private static final Waypoint HUNTER          = new Waypoint("The Hunter",            -49,  53, 26);

    private static final Waypoint ICE_KNIGHT      = new Waypoint("The Ice Knight",        -347,  13, -1039);
    private static final Waypoint GUARDIAN        = new Waypoint("Ancient Guardian",      -1167,  39, 1056);
    private static final Waypoint PHARAOH         = new Waypoint("The Pharaoh",            877,  71, -558);
    private static final Waypoint HEROBRINE       = new Waypoint("Herobrine",            -1518,  53, 183);

    private static final Waypoint FROZEN_HOLLOW   = new Waypoint("The Frozen Hollow",     -336,  13, -1042);

    private static final Waypoint AIR_SITE        = new Waypoint("Ritual Site (mountaintop)",  -264.500,  180, -1015.500);
    private static final Waypoint DUNGEON         = new Waypoint("The Forgotten Dungeon",      -1167,  36, 1054);
    private static final Waypoint WATER_SITE      = new Waypoint("Ritual Site (jungle lake)",  -1192.500,  110, 473.500);
    private static final Waypoint PYRAMID         = new Waypoint("The Pyramid",                 877,  71, -558);
    private static final Waypoint EARTH_SITE      = new Waypoint("Ritual Site (desert ruins)",  854.500,  40, -63.500);
    private static final Waypoint FIRE_SITE       = new Waypoint("Ritual Site (Vulcano)",        463,  100, -916);
    private static final Waypoint FINAL_ARENA     = new Waypoint("Notch's Statue",        -1502,  53, 156);

    /**
     * Used only by forPlayer; JUNGLE_HUNT lies within a block of BAO on x and z, so addDistinct
     * drops it while BAO is the main objective.
     */
    private static final Waypoint ICE_HUNT        = new Waypoint("Icy Mountain (hunt for remains)", -264.500,  80, -1015.500);
    private static final Waypoint JUNGLE_HUNT     = new Waypoint("Jungle (hunt for remains)",      -982.500,  73, 941.700);
    private static final Waypoint DESERT_HUNT     = new Waypoint("Desert (hunt for remains)",       877,  71, -558);
    private static final Waypoint VULCANO_HUNT    = new Waypoint("Vulcano (hunt for remains)",      463,  100, -916);

    public static List<Waypoint> forPlayer(EntityPlayer player, PlayerRPGData data) {
        List<Waypoint> list = new ArrayList<Waypoint>();
        int step = data.questStep;

        // forStep returns null for steps without a marker, such as 0 to 4, 26 to 28 and 55,
        // leaving the list empty unless a hunt zone applies.
        Waypoint main = forStep(step);
        if (main != null) list.add(main);

        // Ranges here are half-open: wind hunting covers steps 52 to 55, so at step 55, where
        // forStep gives nothing, the icy mountain zone can be the only entry.
        if (step >= 52 && step < 56 && QuestProgress.count(player, ModItems.remainsWind)  < 8) {
            addDistinct(list, ICE_HUNT);
        }
        // At step 67 the main marker is ALDOR, far from the jungle, so both appear; from step 68
        // the BAO marker suppresses the hunt zone.
        if (step >= 67 && step < 82 && QuestProgress.count(player, ModItems.remainsWater) < 8) {
            addDistinct(list, JUNGLE_HUNT);
        }
        // At step 91 the PYRAMID marker has the same x and z as DESERT_HUNT, and at steps 92 and
        // 93 so does PHARAOH, so the hunt zone is skipped there.
        if (step >= 87 && step < 94 && QuestProgress.count(player, ModItems.remainsEarth) < 8) {
            addDistinct(list, DESERT_HUNT);
        }
        // Stops before 106, the first step pointing at FIRE_SITE, which shares this hunt zone's
        // coordinates anyway.
        if (step >= 96 && step < 106 && QuestProgress.count(player, ModItems.remainsFire) < 8) {
            addDistinct(list, VULCANO_HUNT);
        }

        // Entries come out main objective first, then wind, water, earth and fire zones.
        return list;
    }

    // skip the candidate if any existing entry is within 48 blocks on x and z; avoids
    // dual markers when the main objective and a hunt zone share the same spot.
    private static void addDistinct(List<Waypoint> list, Waypoint candidate) {
        // Compares only x and z and ignores y. Example: FROZEN_HOLLOW (-336, -1042) and ICE_HUNT
        // (-264.5, -1015.5) differ by 71.5 on x, so both appear at step 52.
        for (Waypoint have : list) {
            if (Math.abs(have.x - candidate.x) < 48 && Math.abs(have.z - candidate.z) < 48) {
                return;
            }
        }
        list.add(candidate);
    }

    /**
     * Walks an if-else chain of ascending ranges and returns the first match; any step not
     * covered, including 0 to 4, 26 to 28, 55, 114 to 299 and above 303, yields null.
     */
    public static Waypoint forStep(int step) {
        if      (step >= 5  && step <= 15)  return COMMANDER;
        else if (step == 16)                return WEAPONSHOP;
        else if (step >= 17 && step <= 19)  return COMMANDER;

        else if (step == 20)                return WOODCUTTER;
        else if (step == 21)                return MILLER;
        else if (step == 22)                return HUNTER;
        else if (step >= 23 && step <= 25)  return COMMANDER;

        else if (step >= 29 && step <= 32)  return COMMANDER;
        else if (step >= 33 && step <= 37)  return KING;
        else if (step >= 38 && step <= 51)  return ALDOR;

        // wind ritual
        else if (step == 52)                return FROZEN_HOLLOW;
        else if (step >= 53 && step <= 54)  return ICE_KNIGHT;
        else if (step >= 56 && step <= 59)  return AIR_SITE;
        else if (step >= 60 && step <= 67)  return ALDOR;

        // water ritual
        else if (step >= 68 && step <= 75)  return BAO;
        else if (step == 76)                return DUNGEON;
        else if (step == 77)                return GUARDIAN;
        else if (step >= 78 && step <= 81)  return BAO;
        else if (step >= 82 && step <= 84)  return WATER_SITE;
        else if (step >= 85 && step <= 86)  return ALDOR;

        // earth ritual
        else if (step >= 87 && step <= 90)  return AL_SALIR;
        else if (step == 91)                return PYRAMID;
        else if (step >= 92 && step <= 93)  return PHARAOH;
        else if (step == 94)                return EARTH_SITE;
        else if (step >= 95 && step <= 96)  return ALDOR;

        // fire ritual
        else if (step >= 97 && step <= 105) return BILL;
        else if (step >= 106 && step <= 109) return FIRE_SITE;
        else if (step >= 110 && step <= 111) return ALDOR;

        // final arena
        else if (step == 112)               return FINAL_ARENA;
        else if (step == 113)               return HEROBRINE;

        else if (step >= 300 && step <= 303) return KING;

        return null;
    }
}
