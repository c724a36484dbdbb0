/*
 * Server command that shows or changes the sender's gold in PlayerRPGData, and syncs it to that
 * player's client only when it changes.
 */
package meltero;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

/**
 * /gold shows the sender's gold; /gold <amount> adds to it, a negative amount takes, never below 0.
 */
public class CommandGold extends CommandBase {

    @Override
    public String func_71517_b() {
        return "gold";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/gold [amount]";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        // With no argument the command only reports, with one it adjusts first, and with more it
        // is a usage error.
        if (args.length > 1) throw new WrongUsageException(func_71518_a(sender));
        EntityPlayerMP player = func_71521_c(sender);
        PlayerRPGData data = PlayerRPGData.get(player);
        // A player without RPG data gets no reply at all.
        if (data == null) return;

        if (args.length == 1) {
            // The argument is parsed as an integer and the result is clamped at 0. For example,
            // gold 50 with "/gold -80" gives max(0, -30) = 0.
            data.gold = Math.max(0, data.gold + func_175755_a(args[0]));
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), player);
        }
        player.func_145747_a(new ChatComponentText("\u00A7eGold: \u00A7f" + data.gold));
    }
}
