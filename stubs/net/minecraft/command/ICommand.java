// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ICommand, written from how the mod calls it.
package net.minecraft.command;

public interface ICommand {
    String func_71517_b();

    String func_71518_a(ICommandSender sender);

    void func_71515_b(ICommandSender sender, String[] args) throws CommandException;
}
