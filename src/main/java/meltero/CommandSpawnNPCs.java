/*
 * Operator command over the NPC placement table in the sender's world. With no argument,
 * NpcPlacements spawns the placements that are missing and reports a count. "clear" removes them
 * and reports a count. "list" prints each key with its name and current position. "home" saves the
 * sender's position in NpcHomes for one placement. Every branch uses the sender's own world, so
 * placements and homes are handled per world.
 */
package meltero;

import java.util.Locale;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

/**
 * /spawnnpcs spawns missing NPCs, "clear" removes them all, "list" shows each placement and where
 * it lives, "home <key>" moves a placement's home to the sender.
 */
public class CommandSpawnNPCs extends CommandBase {

    @Override
    public String func_71517_b() {
        return "spawnnpcs";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/spawnnpcs [clear | list | home <key>]";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        // Console and command-block senders also have a world, so every branch except "home" works
        // without a player.
        World world = sender.func_130014_f_();
        if (args.length == 0) {
            int spawned = NpcPlacements.ensureAllPresent(world);
            sender.func_145747_a(new ChatComponentText("\u00A7aSpawned " + spawned + " NPCs."));
        } else if (args.length == 1 && args[0].equalsIgnoreCase("clear")) {
            int removed = NpcPlacements.clearExisting(world);
            sender.func_145747_a(new ChatComponentText("\u00A7aRemoved " + removed + " NPCs."));
        } else if (args.length == 1 && args[0].equalsIgnoreCase("list")) {
            for (String key : NpcPlacements.keys()) {
                // The position is resolved through positionFor for each key, not read from the
                // table directly, so the listing shows the position the world currently uses.
                double[] pos = NpcPlacements.positionFor(world, NpcPlacements.byKey(key));
                sender.func_145747_a(new ChatComponentText("\u00A7e" + key + "\u00A7f "
                        + NpcPlacements.displayName(key) + " at " + format(pos[0], pos[1], pos[2])));
            }
        } else if (args.length == 2 && args[0].equalsIgnoreCase("home")) {
            NpcPlacements.Placement p = NpcPlacements.byKey(args[1]);
            // An unknown key ends the command with this message and leaves the homes unchanged.
            if (p == null) throw new CommandException("Unknown NPC key: " + args[1]);
            // Only "home" needs a player sender, because the home is taken from the player's
            // current coordinates.
            EntityPlayerMP player = func_71521_c(sender);
            // Stored under the table's key, since byKey also accepts other letter cases.
            NpcHomes.get(world).setHome(p.key, player.field_70165_t, player.field_70163_u, player.field_70161_v);
            sender.func_145747_a(new ChatComponentText("\u00A7aHome of " + NpcPlacements.displayName(p.key)
                    + " set to " + format(player.field_70165_t, player.field_70163_u, player.field_70161_v) + "."));
        } else {
            // Any other shape, such as "home" without a key or an extra argument after "list",
            // gets the usage text.
            throw new WrongUsageException(func_71518_a(sender));
        }
    }

    private static String format(double x, double y, double z) {
        // Prints one decimal with Locale.ROOT, so 12.345 prints as "12.3" on any server locale.
        return String.format(Locale.ROOT, "%.1f, %.1f, %.1f", x, y, z);
    }
}
