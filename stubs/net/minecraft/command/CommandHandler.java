// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of CommandHandler, written from how the mod calls it.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;

/** Runs a command line; an error reaches the sender as a red chat line. */
public class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

    public int func_71556_a(ICommandSender sender, String rawCommand) {
        rawCommand = rawCommand.trim();
        if (rawCommand.startsWith("/")) rawCommand = rawCommand.substring(1);
        String[] parts = rawCommand.split(" ");
        String name = parts[0];
        String[] args = new String[parts.length - 1];
        System.arraycopy(parts, 1, args, 0, args.length);
        ICommand command = commandMap.get(name);
        if (command == null) {
            sender.func_145747_a(new ChatComponentText("\u00a7c" + StatCollector.func_74838_a("commands.generic.notFound")));
            return 0;
        }
        if (!command.func_71519_b(sender)) {
            sender.func_145747_a(new ChatComponentText("\u00a7c" + StatCollector.func_74838_a("commands.generic.permission")));
            return 0;
        }
        try {
            command.func_71515_b(sender, args);
            return 1;
        } catch (WrongUsageException e) {
            sender.func_145747_a(new ChatComponentText("\u00a7c" + StatCollector.func_74837_a("commands.generic.usage",
                    StatCollector.func_74837_a(e.getMessage(), e.func_74844_a()))));
        } catch (CommandException e) {
            sender.func_145747_a(new ChatComponentText("\u00a7c" + StatCollector.func_74837_a(e.getMessage(), e.func_74844_a())));
        } catch (RuntimeException e) {
            sender.func_145747_a(new ChatComponentText("\u00a7c" + StatCollector.func_74838_a("commands.generic.exception")));
            e.printStackTrace();
        }
        return 0;
    }

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) {
            if (!commandMap.containsKey(alias)) commandMap.put(alias, command);
        }
        return command;
    }

    public List<ICommand> func_71557_a(ICommandSender sender) {
        List<ICommand> out = new ArrayList<ICommand>();
        for (ICommand c : commandMap.values()) if (c.func_71519_b(sender) && !out.contains(c)) out.add(c);
        return out;
    }

    public Map<String, ICommand> func_71555_a() {
        return commandMap;
    }
}
