// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of RenderBiped, written from how the mod calls it.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderBiped<T extends EntityLiving> extends RenderLiving<T> {
    private static final ResourceLocation DEFAULT_RES_LOC = new ResourceLocation("textures/entity/steve.png");
    protected ModelBiped field_77071_a;
    protected float field_77070_b;

    public RenderBiped(RenderManager renderManager, ModelBiped modelBiped, float shadowSize) {
        this(renderManager, modelBiped, shadowSize, 1.0F);
    }

    public RenderBiped(RenderManager renderManager, ModelBiped modelBiped, float shadowSize, float scale) {
        super(renderManager, modelBiped, shadowSize);
        this.field_77071_a = modelBiped;
        this.field_77070_b = scale;
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return DEFAULT_RES_LOC;
    }
}
