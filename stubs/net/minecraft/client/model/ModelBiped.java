// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ModelBiped, written from how the mod calls it.
package net.minecraft.client.model;

public class ModelBiped {
}
