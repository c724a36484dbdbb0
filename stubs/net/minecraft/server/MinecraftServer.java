// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of MinecraftServer, written from how the mod calls it.
package net.minecraft.server;

import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.base.Throwables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.entity.player.EntityPlayerMP;

public abstract class MinecraftServer {
    private static MinecraftServer mcServer;
    private final Queue<ListenableFutureTask<Object>> tasks = new ConcurrentLinkedQueue<ListenableFutureTask<Object>>();

    protected MinecraftServer() {
        mcServer = this;
    }

    public static MinecraftServer func_71276_C() {
        return mcServer;
    }

    /** Queued; the server runs its queue at the start of its next tick. */
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        return schedule(tasks, runnableToSchedule);
    }

    /** Host only: runs the server's queued tasks. */
    protected void runScheduledTasks() {
        runTasks(tasks);
    }

    /** Host only: queues a task for a side's next tick. */
    public static ListenableFuture<Object> schedule(Queue<ListenableFutureTask<Object>> queue, Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        queue.add(future);
        return future;
    }

    /** Host only: runs the queued tasks, including ones queued meanwhile; a failing task's exception propagates. */
    public static void runTasks(Queue<ListenableFutureTask<Object>> queue) {
        for (ListenableFutureTask<Object> task; (task = queue.poll()) != null;) {
            task.run();
            try {
                task.get();
            } catch (Exception e) {
                Throwables.throwIfUnchecked(e.getCause());
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /** Host only: the server player with that UUID, or null. */
    public abstract EntityPlayerMP playerFor(UUID id);

    /** Host only: respawns the server player with that UUID (a client's respawn request). */
    public abstract EntityPlayerMP respawnById(UUID id);
}
