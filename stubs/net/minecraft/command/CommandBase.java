// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of CommandBase, written from how the mod calls it.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;

public abstract class CommandBase implements ICommand {
    /** The stand-in's players may run every command. */
    public int func_82362_a() {
        return 4;
    }

    public static int func_175755_a(String input) throws CommandException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new CommandException("'" + input + "' is not a valid number");
        }
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws CommandException {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        throw new CommandException("You must specify which player you wish to perform this action on.");
    }

    public static String func_180529_a(String[] args, int startPos) {
        return String.join(" ", java.util.Arrays.copyOfRange(args, startPos, args.length));
    }
}
