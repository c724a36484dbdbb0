// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ICommandSender, written from how the mod calls it.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    void func_145747_a(IChatComponent component);

    World func_130014_f_();
}
