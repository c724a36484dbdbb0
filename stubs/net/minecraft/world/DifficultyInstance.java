// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of DifficultyInstance, written from how the mod calls it.
package net.minecraft.world;

/** The mod only passes it on. */
public class DifficultyInstance {
}
