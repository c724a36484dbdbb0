// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of RendererLivingEntity, written from how the mod calls it.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class RendererLivingEntity<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;

    public RendererLivingEntity(RenderManager renderManager, ModelBase modelBase, float shadowSize) {
        super(renderManager);
        this.field_77045_g = modelBase;
        this.field_76989_e = shadowSize;
    }

    public ModelBase func_177087_b() {
        return field_77045_g;
    }
}
