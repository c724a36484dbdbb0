// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of RenderingRegistry, written from how the mod calls it.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

/** Nothing is drawn, so a renderer is not kept. */
public class RenderingRegistry {
    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render<? extends Entity> renderer) {
    }
}
