// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of PlayerNotFoundException, written from how the mod calls it.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {
    public PlayerNotFoundException() {
        this("commands.generic.player.notFound");
    }

    public PlayerNotFoundException(String message, Object... replacements) {
        super(message, replacements);
    }
}
