// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of MinecraftForge, written from how the mod calls it.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
