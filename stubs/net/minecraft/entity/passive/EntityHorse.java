// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityHorse, written from how the mod calls it.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityHorse extends EntityAnimal {
    /** Host only. */
    public boolean tamed, saddled;

    public EntityHorse(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.4F, 1.6F);
    }

    public void func_110234_j(boolean tamed) {
        this.tamed = tamed;
    }

    public void func_110251_o(boolean saddled) {
        this.saddled = saddled;
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return null;
    }
}
