// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FML's GUI opening, written from how the mod calls it.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
    /**
     * Server side: asks for the server element (a container, if any), then has the client open
     * the client element with the client player and world on its next tick. Client side: opens
     * the client element at once.
     */
    public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
        final IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) return;
        if (player instanceof EntityPlayerMP) {
            handler.getServerGuiElement(modGuiId, player, world, x, y, z);
            final java.util.UUID id = player.func_110124_au();
            Minecraft.func_71410_x().func_152344_a(() -> {
                Minecraft mc = Minecraft.func_71410_x();
                if (mc.field_71439_g == null || !mc.field_71439_g.func_110124_au().equals(id)) return;
                Object gui = handler.getClientGuiElement(modGuiId, mc.field_71439_g, mc.field_71441_e, x, y, z);
                if (gui instanceof GuiScreen) mc.func_147108_a((GuiScreen) gui);
            });
        } else if (world.field_72995_K) {
            Object gui = handler.getClientGuiElement(modGuiId, player, world, x, y, z);
            if (gui instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        }
    }
}
