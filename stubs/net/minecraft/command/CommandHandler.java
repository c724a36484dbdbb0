// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of CommandHandler, written from how the mod calls it.
package net.minecraft.command;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;

/** Runs a command line; an error reaches the sender as a red chat line. */
public class CommandHandler {
    private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String[] parts = rawCommand.trim().replaceFirst("^/", "").split(" ");
        ICommand command = commandMap.get(parts[0]);
        String error;
        try {
            if (command == null) throw new CommandException("Unknown command. Try /help for a list of commands");
            command.func_71515_b(sender, java.util.Arrays.copyOfRange(parts, 1, parts.length));
            return 1;
        } catch (CommandException e) {
            error = e.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            error = "An unknown error occurred while attempting to perform this command";
        }
        sender.func_145747_a(new ChatComponentText("\u00a7c" + error));
        return 0;
    }

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        return command;
    }
}
