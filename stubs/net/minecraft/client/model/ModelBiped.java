// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ModelBiped, written from how the mod calls it.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float modelSize) {
        this(modelSize, 0.0F, 64, 32);
    }

    public ModelBiped(float modelSize, float yOffset, int textureWidth, int textureHeight) {
    }
}
