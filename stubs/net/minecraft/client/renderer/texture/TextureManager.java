// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of TextureManager (binds nothing), written from how the mod calls it.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation resource) {
    }
}
