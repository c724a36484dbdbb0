// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Side, written from how the mod calls it.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
