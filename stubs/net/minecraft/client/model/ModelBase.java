// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ModelBase, written from how the mod calls it.
package net.minecraft.client.model;

public abstract class ModelBase {
}
