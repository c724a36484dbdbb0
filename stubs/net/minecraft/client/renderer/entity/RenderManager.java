// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of RenderManager, written from how the mod calls it.
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
