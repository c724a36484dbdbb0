// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EnumCreatureAttribute, written from how the mod calls it.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED, UNDEAD, ARTHROPOD
}
