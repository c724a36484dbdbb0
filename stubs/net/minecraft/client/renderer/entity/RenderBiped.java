// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of RenderBiped, written from how the mod calls it.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderBiped<T extends EntityLiving> extends Render<T> {
    public RenderBiped(RenderManager renderManager, ModelBiped modelBiped, float shadowSize) {
        super(renderManager);
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return new ResourceLocation("minecraft", "textures/entity/steve.png");
    }
}
