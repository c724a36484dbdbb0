// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAIBase, written from how the mod calls it.
package net.minecraft.entity.ai;

/** The stand-in runs no task bodies; EntityLiving reads the task kinds for its targeting. */
public abstract class EntityAIBase {
}
