// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Chunk, written from how the mod calls it.
package net.minecraft.world.chunk;

/** Blocks live in the world's map; asking for a chunk only marks it loaded. */
public class Chunk {
}
