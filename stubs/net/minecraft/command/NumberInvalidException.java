// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of NumberInvalidException, written from how the mod calls it.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
    public NumberInvalidException() {
        this("commands.generic.num.invalid");
    }

    public NumberInvalidException(String message, Object... replacements) {
        super(message, replacements);
    }
}
