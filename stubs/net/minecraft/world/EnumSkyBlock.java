// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EnumSkyBlock, written from how the mod calls it.
package net.minecraft.world;

public enum EnumSkyBlock {
    SKY, BLOCK
}
