// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ICommandManager, written from how the mod calls it.
package net.minecraft.command;

import java.util.List;
import java.util.Map;

public interface ICommandManager {
    int func_71556_a(ICommandSender sender, String rawCommand);

    List<ICommand> func_71557_a(ICommandSender sender);

    Map<String, ICommand> func_71555_a();
}
