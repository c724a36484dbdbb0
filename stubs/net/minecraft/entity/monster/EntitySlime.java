// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntitySlime, written from how the mod calls it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving implements IMob {
    public EntitySlime(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 1));
    }

    public int func_70809_q() {
        return this.field_70180_af.func_75683_a(16);
    }
}
