// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of SyntaxErrorException, written from how the mod calls it.
package net.minecraft.command;

public class SyntaxErrorException extends CommandException {
    public SyntaxErrorException() {
        this("commands.generic.syntax");
    }

    public SyntaxErrorException(String message, Object... replacements) {
        super(message, replacements);
    }
}
