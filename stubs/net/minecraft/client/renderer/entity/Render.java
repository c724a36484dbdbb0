// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Render, written from how the mod calls it.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Nothing is drawn; a renderer still names its entity's texture. */
public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;
    protected float field_76989_e;

    protected Render(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }

    protected abstract ResourceLocation func_110775_a(T entity);

    /** Host only: the texture this renderer would bind for the entity. */
    public ResourceLocation textureFor(T entity) {
        return this.func_110775_a(entity);
    }

    protected boolean func_180548_c(T entity) {
        ResourceLocation location = this.func_110775_a(entity);
        if (location == null) return false;
        this.func_110776_a(location);
        return true;
    }

    public void func_110776_a(ResourceLocation location) {
        field_76990_c.field_78724_e.func_110577_a(location);
    }

    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    public RenderManager func_177068_d() {
        return field_76990_c;
    }
}
