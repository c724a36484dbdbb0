// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EnumFacing, written from how the mod calls it.
package net.minecraft.util;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
