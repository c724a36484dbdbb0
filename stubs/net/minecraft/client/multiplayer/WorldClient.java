// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of WorldClient, written from how the mod calls it.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/** The tracker fills it with the twins of the server's entities. */
public class WorldClient extends World {
    public WorldClient() {
        super(true);
    }
}
