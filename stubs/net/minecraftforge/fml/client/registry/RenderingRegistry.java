// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of RenderingRegistry, written from how the mod calls it.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

/** Nothing is drawn; the renderers are kept by entity class, as the render manager looks them up. */
public class RenderingRegistry {
    /** Host only: the registered renderers. */
    public static final Map<Class<? extends Entity>, Render<? extends Entity>> renderers = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render<? extends Entity> renderer) {
        renderers.put(entityClass, renderer);
    }
}
