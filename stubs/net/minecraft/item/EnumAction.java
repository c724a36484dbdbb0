// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EnumAction, written from how the mod calls it.
package net.minecraft.item;

public enum EnumAction {
    NONE, DRINK
}
