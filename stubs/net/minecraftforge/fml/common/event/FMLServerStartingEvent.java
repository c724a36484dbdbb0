// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FMLServerStartingEvent, written from how the mod calls it.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommand;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLServerStartingEvent extends Event {
    private final CommandHandler commands;

    public FMLServerStartingEvent(CommandHandler commands) {
        this.commands = commands;
    }

    public void registerServerCommand(ICommand command) {
        commands.func_71560_a(command);
    }
}
