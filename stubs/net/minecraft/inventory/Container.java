// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Container, written from how the mod calls it.
package net.minecraft.inventory;

/** No container screens are simulated. */
public class Container {
}
