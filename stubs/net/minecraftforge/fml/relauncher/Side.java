// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of the side enum, written from how the mod calls it.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isServer() {
        return this == SERVER;
    }

    public boolean isClient() {
        return this == CLIENT;
    }
}
