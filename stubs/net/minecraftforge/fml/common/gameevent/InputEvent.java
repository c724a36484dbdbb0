// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FML's input events, written from how the mod calls it.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent {
    }
}
