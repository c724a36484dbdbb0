// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of IEntityLivingData, written from how the mod calls it.
package net.minecraft.entity;

public interface IEntityLivingData {
}
