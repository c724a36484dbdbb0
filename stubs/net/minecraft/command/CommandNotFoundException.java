// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of CommandNotFoundException, written from how the mod calls it.
package net.minecraft.command;

public class CommandNotFoundException extends CommandException {
    public CommandNotFoundException() {
        this("commands.generic.notFound");
    }

    public CommandNotFoundException(String message, Object... replacements) {
        super(message, replacements);
    }
}
