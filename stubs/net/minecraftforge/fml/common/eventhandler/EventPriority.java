// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of listener priorities, written from how the mod calls it.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
