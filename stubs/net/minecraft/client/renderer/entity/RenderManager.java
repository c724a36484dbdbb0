// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of RenderManager, written from how the mod calls it.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
    public TextureManager field_78724_e;

    public RenderManager(TextureManager renderEngineIn) {
        this.field_78724_e = renderEngineIn;
    }
}
