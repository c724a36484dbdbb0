// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Event, written from how the mod calls it.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    /** Only @Cancelable events can be canceled. */
    public void setCanceled(boolean cancel) {
        if (!getClass().isAnnotationPresent(Cancelable.class)) throw new IllegalArgumentException("Attempted to cancel an uncancelable event");
        canceled = cancel;
    }
}
