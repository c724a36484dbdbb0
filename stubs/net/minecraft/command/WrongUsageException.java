// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of WrongUsageException, written from how the mod calls it.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String usage, Object... objects) {
        super("Usage: " + usage);
    }
}
