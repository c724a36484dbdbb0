// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of IMob, written from how the mod calls it.
package net.minecraft.entity.monster;

public interface IMob {
}
