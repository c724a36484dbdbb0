// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of MinecraftServer, written from how the mod calls it.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.Executors;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public abstract class MinecraftServer implements ICommandSender, IThreadListener {
    private static MinecraftServer mcServer;
    public WorldServer[] field_71305_c = new WorldServer[0];
    private final ServerCommandManager commandManager = new ServerCommandManager();
    private final ServerConfigurationManager configurationManager = new ServerConfigurationManager();
    private final Queue<ListenableFutureTask<?>> futureTaskQueue = new ArrayDeque<ListenableFutureTask<?>>();

    protected MinecraftServer() {
        mcServer = this;
    }

    public static MinecraftServer func_71276_C() {
        return mcServer;
    }

    public ICommandManager func_71187_D() {
        return commandManager;
    }

    public ServerConfigurationManager func_71203_ab() {
        return configurationManager;
    }

    public WorldServer func_71218_a(int dimension) {
        for (WorldServer w : field_71305_c) if (w.field_73011_w.func_177502_q() == dimension) return w;
        return field_71305_c[0];
    }

    /** Queued; the server runs its queue at the start of its next tick. */
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        ListenableFutureTask<Object> task = ListenableFutureTask.create(Executors.callable(runnableToSchedule));
        synchronized (futureTaskQueue) {
            futureTaskQueue.add(task);
        }
        return task;
    }

    public boolean func_152345_ab() {
        return true;
    }

    /** Host only: runs every queued task, including ones queued meanwhile. */
    protected void runScheduledTasks() {
        while (true) {
            ListenableFutureTask<?> task;
            synchronized (futureTaskQueue) {
                task = futureTaskQueue.poll();
            }
            if (task == null) return;
            task.run();
            try {
                task.get();
            } catch (java.util.concurrent.ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Host only: the server twin of a client player (same UUID), or null. */
    public EntityPlayerMP playerFor(EntityPlayer clientPlayer) {
        return clientPlayer == null ? null : configurationManager.func_177451_a(clientPlayer.func_110124_au());
    }

    /** Host only: respawns the server player with that UUID (a client's respawn request). */
    public abstract EntityPlayerMP respawnById(UUID id);

    public String func_70005_c_() {
        return "Server";
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(this.func_70005_c_());
    }

    public void func_145747_a(IChatComponent component) {
        System.out.println(component.func_150260_c());
    }

    public boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }

    public BlockPos func_180425_c() {
        return BlockPos.field_177992_a;
    }

    public Vec3 func_174791_d() {
        return new Vec3(0.0D, 0.0D, 0.0D);
    }

    public World func_130014_f_() {
        return field_71305_c[0];
    }

    public Entity func_174793_f() {
        return null;
    }
}
