// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityPigZombie, written from how the mod calls it.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityPigZombie extends EntityZombie {
    public EntityPigZombie(World worldIn) {
        super(worldIn);
        this.field_70178_ae = true;
    }
}
