// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EnumCreatureType, written from how the mod calls it.
package net.minecraft.entity;

public enum EnumCreatureType {
    MONSTER, CREATURE
}
