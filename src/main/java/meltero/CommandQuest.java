/*
 * Server command for inspecting and moving a player's quest state. With no arguments it prints the
 * step, the task, then each objective from QuestProgress and each marker from QuestWaypoints. With
 * "set" it overwrites only the step and syncs it.
 */
package meltero;

import java.util.Locale;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

/**
 * /quest shows the sender's step, task, objectives and markers; /quest set <step> jumps to a step.
 */
public class CommandQuest extends CommandBase {

    @Override
    public String func_71517_b() {
        return "quest";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/quest [set <step>]";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        // "set" is recognised in any letter case, but only with exactly one value after it.
        // "/quest set 14" sets the step, while "/quest set" or "/quest foo" is a usage error.
        boolean set = args.length == 2 && args[0].equalsIgnoreCase("set");
        if (args.length != 0 && !set) throw new WrongUsageException(func_71518_a(sender));
        EntityPlayerMP player = func_71521_c(sender);
        PlayerRPGData data = PlayerRPGData.get(player);
        // Without RPG data the command ends silently.
        if (data == null) return;

        if (set) {
            // Only the step changes; the task keeps its text until the quest sets a new one.
            data.questStep = func_175755_a(args[1]);
            // The sync lets the client's HUD and quest screens pick up the new step; no scene
            // effects run here.
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), player);
            player.func_145747_a(new ChatComponentText("\u00A7eQuest step set to \u00A7f" + data.questStep));
            return;
        }

        player.func_145747_a(new ChatComponentText("\u00A7eQuest step: \u00A7f" + data.questStep));
        player.func_145747_a(new ChatComponentText("\u00A7eTask: \u00A7f" + data.currentTask));
        for (QuestProgress.Objective objective : QuestProgress.objectives(player, data)) {
            player.func_145747_a(new ChatComponentText("\u00A77- " + objective.label + ": "
                    + objective.current + " / " + objective.target));
        }
        for (QuestWaypoints.Waypoint w : QuestWaypoints.forPlayer(player, data)) {
            player.func_145747_a(new ChatComponentText("\u00A77> " + w.label + " at "
                    + String.format(Locale.ROOT, "%.0f, %.0f, %.0f", w.x, w.y, w.z)));
        }
    }
}
