// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of IInventory, written from how the mod calls it.
package net.minecraft.inventory;

/** The host calls none of its members here, so none are declared. */
public interface IInventory {
}
