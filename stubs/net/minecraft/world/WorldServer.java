// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of WorldServer, written from how the mod calls it.
package net.minecraft.world;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
    private final MinecraftServer mcServer;

    /** Host only: the server's overworld. */
    public WorldServer(MinecraftServer server) {
        super(false);
        this.mcServer = server;
    }

    /** B22: queued for the server's next tick. */
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        return mcServer.func_152344_a(runnableToSchedule);
    }

    /** B15: particles only go to clients, which draw nothing here. */
    public void func_180505_a(EnumParticleTypes particleType, boolean longDistance, double xCoord, double yCoord, double zCoord,
            int numberOfParticles, double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments) {
    }
}
