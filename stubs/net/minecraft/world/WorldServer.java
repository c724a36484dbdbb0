// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of WorldServer, written from how the mod calls it.
package net.minecraft.world;

import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener {
    private final MinecraftServer mcServer;

    /** Host only: the server's world for a dimension. */
    public WorldServer(MinecraftServer server, WorldProvider provider) {
        super(provider, false);
        this.mcServer = server;
    }

    public MinecraftServer func_73046_m() {
        return mcServer;
    }

    /** Queued for the server's next tick. */
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        return mcServer.func_152344_a(runnableToSchedule);
    }

    public boolean func_152345_ab() {
        return mcServer.func_152345_ab();
    }

    /** Particles are only sent to clients by the host; the stand-in draws nothing. */
    public void func_180505_a(EnumParticleTypes particleType, boolean longDistance, double xCoord, double yCoord, double zCoord,
            int numberOfParticles, double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments) {
    }

    public void func_175739_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, int numberOfParticles,
            double xOffset, double yOffset, double zOffset, double particleSpeed, int... particleArguments) {
    }
}
