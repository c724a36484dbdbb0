// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of IChatComponent, written from how the mod calls it.
package net.minecraft.util;

public interface IChatComponent {
    /** The text with its § codes. */
    String func_150260_c();
}
