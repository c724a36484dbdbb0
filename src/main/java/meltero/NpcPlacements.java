package meltero;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Static home positions for every quest / shop NPC, plus helpers that spawn,
 * reposition and clear them.
 *
 * <p><b>Home locations:</b> a {@link NpcHomes} override takes precedence over
 * the static home here, both for a freshly spawned NPC and for an existing one
 * that is pulled back to its home.
 */
public class NpcPlacements {

    /** Per-NPC placement: stable key, static home coordinates, source flag. */
    public static class Placement {
        /** Stable identifier of the NPC. */
        public final String key;
        /**
         * Static home, used only while NpcHomes holds no override for this key.
         */
        public final double x, y, z;
        /** Marks whether this placement comes from the original layout. */
        public final boolean fromOriginal;

        /**
         * Package-private, so only code in meltero can add placements; ALL is the one table built
         * here.
         */
        Placement(String key, double x, double y, double z, boolean fromOriginal) {
            this.key = key;
            this.x = x;
            this.y = y;
            this.z = z;
            this.fromOriginal = fromOriginal;
        }
    }

    /** Every placement we know about. */
    public static final Placement[] ALL = {
        new Placement("weaponshop",   -136.7,   56.0,   -3.82, true),
        new Placement("hunter",        -49.0,   53.0,   26.0,  true),
        new Placement("woodcutter",    -50.0,   55.0,  -20.0,  true),
        new Placement("miller",          0.9,   58.0,  -81.5,  true),
        new Placement("armorshop",   -138.2,   56.0,   11.4,  true),
        new Placement("generalstore",-151.7,   56.0,   -3.4,  true),
        new Placement("teleporter",  -151.3,   56.0,  -18.0,  true),
        new Placement("alchemist",   -136.5,   56.0,  -25.5,  true),
        new Placement("king",        -125.36,  62.5, -140.7,  true),
        new Placement("commander",   -200.986, 56.0,  -66.269, true),
        new Placement("aldor",       -355.725, 135.0, -273.9,  true),
        new Placement("jungleleader",-982.493,  73.0,  941.694, true),
        new Placement("alsalir",     1046.0,     63.0,  -70.77,  true),
        new Placement("bill",         634.8,    59.0,  -859.85, true),
        new Placement("blacksmith",  -175.26,  56.0, -17.7,   true),
        new Placement("merchant",     -135.2,  56.0, -16.4,   true),
        new Placement("miner",        -176.5,  56.0, -24.5,   false),
        new Placement("innkeeper",    -159.5,  56.0, -8.5,    false),
        new Placement("mountshop",    -136.5,  56.0,  -4.5,   false),
    };

    /** Fixed position of the sell block. */
    public static final BlockPos SELL_BLOCK_POS =
            new BlockPos(-137, 56, -17);

    /**
     * Build a fresh NPC by {@code key}. Returns {@code null} for an
     * unknown key.
     */
    public static EntityModNPC create(String key, World world) {
        // Keys match case-sensitively, unlike byKey. Every key in ALL needs a branch here and in
        // nameFor, or step 3 of ensureAllPresent silently skips it.
        if (key.equals("weaponshop"))     return new ModNPCs.Weaponshop(world);
        if (key.equals("armorshop"))      return new ModNPCs.Armorshop(world);
        if (key.equals("generalstore"))   return new ModNPCs.GeneralStore(world);
        if (key.equals("alchemist"))      return new ModNPCs.Alchemist(world);
        if (key.equals("blacksmith"))     return new ModNPCs.Blacksmith(world);
        if (key.equals("teleporter"))     return new ModNPCs.Teleporter(world);
        if (key.equals("merchant"))       return new ModNPCs.Merchant(world);
        if (key.equals("miner"))          return new ModNPCs.Miner(world);
        if (key.equals("innkeeper"))      return new ModNPCs.Innkeeper(world);
        if (key.equals("mountshop"))      return new ModNPCs.Mountshop(world);
        if (key.equals("king"))           return new ModNPCs.King(world);
        if (key.equals("commander"))      return new ModNPCs.Commander(world);
        if (key.equals("aldor"))          return new ModNPCs.Aldor(world);
        if (key.equals("jungleleader"))   return new ModNPCs.JungleLeader(world);
        if (key.equals("alsalir"))        return new ModNPCs.AlSalir(world);
        if (key.equals("bill"))           return new ModNPCs.Bill(world);
        if (key.equals("hunter"))         return new ModNPCs.Hunter(world);
        if (key.equals("woodcutter"))     return new ModNPCs.Woodcutter(world);
        if (key.equals("miller"))         return new ModNPCs.Miller(world);
        return null;
    }

    /**
     * Where this NPC should live right now: its {@link NpcHomes} override if
     * one is set, otherwise the static placement home.
     */
    public static double[] positionFor(World world, Placement p) {
        // Asked on every call, so a home changed in NpcHomes takes effect on the next
        // ensureAllPresent pass.
        double[] override = NpcHomes.get(world).getHome(p.key);
        return override != null ? override : new double[] { p.x, p.y, p.z };
    }

    /** Look up a placement by key (case-insensitive), or {@code null} if unknown. */
    public static Placement byKey(String key) {
        for (Placement p : ALL) {
            // The first table entry wins; a null key yields null because equalsIgnoreCase is false
            // for null.
            if (p.key.equalsIgnoreCase(key)) return p;
        }
        return null;
    }

    /**
     * Idempotent: for each placement, ensure exactly one matching NPC is alive
     * near its home position. NPCs within 20 blocks of their home are pulled
     * back onto it; extra copies there are removed.
     *
     * <p>Returns the number of NPCs newly spawned (0 if all already present),
     * including the ambient population.
     */
    public static int ensureAllPresent(World world) {
        // A null world, or one with field_72995_K set, is left untouched and reports 0 spawned.
        if (world == null || world.field_72995_K) return 0;

        // 1. Load every placement's home chunk.
        for (Placement p : ALL) {
            double[] pos = positionFor(world, p);
            world.func_175726_f(new BlockPos(pos[0], pos[1], pos[2]));
        }

        // 2. Walk the loaded-entity list once: reposition strays and
        //    `setDead()` any leftover duplicate matches (multiple instances of
        //    the same {@code npcName} within one placement's home radius).
        Set<String> present = new HashSet<String>();
        // Iterates a snapshot, so entities the loop kills, or that join the world meanwhile, do
        // not disturb this pass.
        List<Entity> loaded = new ArrayList<Entity>(world.field_72996_f);
        for (Entity entity : loaded) {
            if (!(entity instanceof EntityModNPC)) continue;
            EntityModNPC npc = (EntityModNPC) entity;
            for (Placement p : ALL) {
                double[] pos = positionFor(world, p);
                // NPCs are matched by display name, not by class, so an NPC whose name differs
                // from nameFor(key) never counts for that placement.
                if (!npc.getNpcName().equals(nameFor(p.key))) continue;
                // 400 is 20 squared, the home radius. An NPC farther out is neither counted nor
                // moved, so step 3 spawns a second copy at home while the distant one stays.
                if (npc.func_70092_e(pos[0], pos[1], pos[2]) < 400.0) {
                    // The first match in entity-list order is kept; later ones in range are
                    // killed.
                    if (present.contains(p.key)) {
                        // Second (or later) instance of this NPC — kill it.
                        npc.func_70106_y();
                        continue;
                    }
                    present.add(p.key);
                    // Move the NPC back onto a standable spot at its home if it
                    // drifted more than 1.5 blocks, and anchor its home there.
                    double yGround = findStandableY(world, pos[0], pos[1], pos[2]);
                    // 2.25 is 1.5 squared. The test uses the standable y, so an NPC exactly on a
                    // blocked raw home y is still moved.
                    if (npc.func_70092_e(pos[0], yGround, pos[2]) > 2.25) {
                        npc.func_70634_a(pos[0], yGround, pos[2]);
                        // Motion is zeroed so the NPC does not keep sliding off the spot it was
                        // just put on.
                        npc.field_70159_w = 0.0;
                        npc.field_70181_x = 0.0;
                        npc.field_70179_y = 0.0;
                    }
                    // Home is re-anchored on every pass, even when the NPC was not moved.
                    npc.setHomePosition(pos[0], yGround, pos[2]);
                }
            }
        }

        // 3. Spawn anything still missing.
        int spawned = 0;
        for (Placement p : ALL) {
            if (present.contains(p.key)) continue;
            double[] pos = positionFor(world, p);
            EntityModNPC fresh = create(p.key, world);
            // An unknown key yields null and is skipped without counting.
            if (fresh == null) continue;
            double yGround = findStandableY(world, pos[0], pos[1], pos[2]);
            fresh.func_70012_b(pos[0], yGround, pos[2], 0F, 0F);
            fresh.setHomePosition(pos[0], yGround, pos[2]);
            // Counted only when the world accepts the entity.
            if (world.func_72838_d(fresh)) spawned++;
        }
        // 4. Make sure the sell block is present at its fixed spot; whatever
        //    else occupies that position is replaced.
        if (world.func_180495_p(SELL_BLOCK_POS).func_177230_c() != ModBlocks.sellBlock) {
            world.func_175656_a(SELL_BLOCK_POS, ModBlocks.sellBlock.func_176223_P());
        }

        // 5. Keep the ambient citizens and guards topped up to one per spot.
        spawned += ensureAmbient(world);

        // Includes the ambient spawns from ensureAmbient.
        return spawned;
    }

    /** Fixed homes for the ambient population. */
    private static final double[][] CITIZEN_SPOTS = {
        { -146.5, 56, -10.5 }, { -155.5, 56, -14.5 }, { -141.5, 56, -20.5 }, { -149.5, 56, -2.5 },
    };
    private static final double[][] GUARD_SPOTS = {
        { -198.5, 56, -62.5 },
        { -127.5, 62, -133.5 },
    };

    /** Spawn any missing ambient citizens/guards. Returns the count spawned. */
    public static int ensureAmbient(World world) {
        return topUp(world, ModNPCs.Citizen.class, CITIZEN_SPOTS)
             + topUp(world, ModNPCs.Guard.class, GUARD_SPOTS);
    }

    /** Top a single ambient type back up to its placement-table size (idempotent). */
    private static int topUp(World world, Class<? extends EntityModNPC> type, double[][] spots) {
        int have = 0;
        // Counts every loaded instance anywhere in the world, not per spot, and subclasses of the
        // type count too.
        for (Object o : world.field_72996_f) if (type.isInstance(o)) have++;
        int spawned = 0;
        // Fills spots from index have onward: with 1 citizen loaded, spots 1 to 3 get new citizens
        // no matter where the existing one stands. With have at or above the spot count nothing
        // spawns.
        for (int i = have; i < spots.length; i++) {
            double[] s = spots[i];
            // Loads the spot's chunk before the standable-y probe reads its blocks.
            world.func_175726_f(new BlockPos(s[0], s[1], s[2]));
            // Any type other than Citizen builds a Guard, so callers pass only these two classes.
            EntityModNPC npc = (type == ModNPCs.Citizen.class)
                    ? new ModNPCs.Citizen(world) : new ModNPCs.Guard(world);
            double y = findStandableY(world, s[0], s[1], s[2]);
            npc.func_70012_b(s[0], y, s[2], 0F, 0F);
            npc.setHomePosition(s[0], y, s[2]);
            if (world.func_72838_d(npc)) spawned++;
        }
        return spawned;
    }

    /** The human-readable display name for a placement key. */
    public static String displayName(String key) {
        return nameFor(key);
    }

    /** Display name for a placement key. Falls back to the key itself
     *  so unknown placements still produce something legible. */
    private static String nameFor(String key) {
        if (key.equals("weaponshop"))    return "Weaponshop";
        if (key.equals("armorshop"))     return "Armorshop";
        if (key.equals("generalstore"))  return "General Store";
        if (key.equals("alchemist"))     return "Alchemist";
        if (key.equals("blacksmith"))    return "Blacksmith";
        if (key.equals("teleporter"))    return "Teleporter";
        if (key.equals("merchant"))      return "Merchant";
        if (key.equals("miner"))         return "Miner";
        if (key.equals("innkeeper"))     return "Innkeeper";
        if (key.equals("mountshop"))     return "Mount Shop";
        if (key.equals("king"))          return "King";
        if (key.equals("commander"))     return "Commander";
        if (key.equals("aldor"))         return "Aldor";
        if (key.equals("jungleleader"))  return "Jungle Leader";
        if (key.equals("alsalir"))       return "Al Salir";
        if (key.equals("bill"))          return "Bill";
        if (key.equals("hunter"))        return "Hunter";
        if (key.equals("woodcutter"))    return "Woodcutter";
        if (key.equals("miller"))        return "Miller";
        return key;
    }

    /**
     * Find the {@code y} nearest to the hint (within 8 blocks) where neither
     * the feet block nor the head block is a normal cube. Falls back to the
     * hint if none is found.
     */
    private static double findStandableY(World world, double x, double y, double z) {
        // Already clear at the requested y? Keep it sub-block-precise.
        if (!isBlocked(world, x, y, z)) return y;
        // Try one step up, then one step down, widening each round.
        for (int offset = 1; offset <= 8; offset++) {
            // Up is tried before down at each distance: from a blocked 56.0 the order is 57, 55,
            // 58, 54, up to 64 and 48. The hint's fraction is kept, so 56.3 gives 57.3.
            if (!isBlocked(world, x, y + offset, z)) return y + offset;
            if (!isBlocked(world, x, y - offset, z)) return y - offset;
        }
        // Falls back to the hint even though it is blocked.
        return y;
    }

    /** True if the feet block or the block above it at {@code (x, y, z)}
     *  is a normal cube. */
    private static boolean isBlocked(World world, double x, double y, double z) {
        // BlockPos floors each coordinate, so y 56.9 tests block 56 for the feet and 57 for the
        // head.
        BlockPos pos = new BlockPos(x, y, z);
        return world.func_180495_p(pos).func_177230_c().func_149721_r()
            || world.func_180495_p(pos.func_177984_a()).func_177230_c().func_149721_r();
    }

    /** Despawn every existing {@link EntityModNPC} in {@code world}. */
    public static int clearExisting(World world) {
        int removed = 0;
        // Snapshot as in ensureAllPresent; every EntityModNPC is removed and counted, citizens and
        // guards included.
        List<Entity> loaded = new ArrayList<Entity>(world.field_72996_f);
        for (Entity e : loaded) {
            if (e instanceof EntityModNPC) {
                e.func_70106_y();
                removed++;
            }
        }
        return removed;
    }

    /** Keys of all placements, in table order. */
    public static List<String> keys() {
        List<String> out = new ArrayList<String>();
        for (Placement p : ALL) out.add(p.key);
        return out;
    }
}
