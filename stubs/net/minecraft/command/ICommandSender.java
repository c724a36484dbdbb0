// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ICommandSender, written from how the mod calls it.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public interface ICommandSender {
    String func_70005_c_();

    IChatComponent func_145748_c_();

    void func_145747_a(IChatComponent component);

    boolean func_70003_b(int permLevel, String commandName);

    BlockPos func_180425_c();

    Vec3 func_174791_d();

    World func_130014_f_();

    Entity func_174793_f();
}
