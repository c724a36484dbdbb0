// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Explosion, written from how the mod calls it.
package net.minecraft.world;

/** World.createExplosion does the work; the mod ignores the returned explosion. */
public class Explosion {
}
