// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityChicken, written from how the mod calls it.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
    public EntityChicken(World worldIn) {
        super(worldIn);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return null;
    }
}
