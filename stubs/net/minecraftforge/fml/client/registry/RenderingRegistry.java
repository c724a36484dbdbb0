// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FML's RenderingRegistry, written from how the mod calls it.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    /** Host only: the renderers registered, by entity class (nothing is drawn). */
    public static final Map<Class<? extends Entity>, Render<? extends Entity>> renderers =
            new LinkedHashMap<Class<? extends Entity>, Render<? extends Entity>>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render<? extends Entity> renderer) {
        renderers.put(entityClass, renderer);
    }
}
