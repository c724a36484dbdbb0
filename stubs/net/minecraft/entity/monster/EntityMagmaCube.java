// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityMagmaCube, written from how the mod calls it.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityMagmaCube extends EntitySlime {
    public EntityMagmaCube(World worldIn) {
        super(worldIn);
        this.field_70178_ae = true;
    }
}
