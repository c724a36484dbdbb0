// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of PlayerCapabilities, written from how the mod calls it.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d;
}
