// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of NBTBase, written from how the mod calls it.
package net.minecraft.nbt;

public abstract class NBTBase {
}
