// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of IThreadListener, written from how the mod calls it.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener {
    ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule);

    boolean func_152345_ab();
}
