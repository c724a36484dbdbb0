// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of CommandException, written from how the mod calls it.
package net.minecraft.command;

/** Its message reaches the sender as a red chat line. */
public class CommandException extends Exception {
    public CommandException(String message, Object... objects) {
        super(message);
    }
}
