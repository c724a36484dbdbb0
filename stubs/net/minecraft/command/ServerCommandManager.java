// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ServerCommandManager, written from how the mod calls it.
package net.minecraft.command;

public class ServerCommandManager extends CommandHandler {
}
