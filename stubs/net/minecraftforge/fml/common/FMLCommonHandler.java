// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FML's common handler, written from how the mod calls it.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /** The FML bus, separate from MinecraftForge.EVENT_BUS. */
    public EventBus bus() {
        return bus;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return MinecraftServer.func_71276_C();
    }

    /** The integrated game has a client. */
    public Side getSide() {
        return Side.CLIENT;
    }
}
