// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Render, written from how the mod calls it.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Nothing is drawn; a renderer still names its entity's texture. */
public abstract class Render<T extends Entity> {
    protected Render(RenderManager renderManager) {
    }

    protected abstract ResourceLocation func_110775_a(T entity);

    /** Host only: the texture this renderer binds for the entity. */
    public ResourceLocation texture(T entity) {
        return func_110775_a(entity);
    }
}
