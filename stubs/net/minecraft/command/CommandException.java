// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of CommandException, written from how the mod calls it.
package net.minecraft.command;

/** The message is a translation key or plain text, formatted with the objects. */
public class CommandException extends Exception {
    private final Object[] errorObjects;

    public CommandException(String message, Object... objects) {
        super(message);
        this.errorObjects = objects;
    }

    public Object[] func_74844_a() {
        return errorObjects;
    }
}
