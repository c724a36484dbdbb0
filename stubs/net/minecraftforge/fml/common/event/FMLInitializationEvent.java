// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of the FMLInitializationEvent lifecycle event, written from how the mod calls it.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLInitializationEvent extends Event {
}
