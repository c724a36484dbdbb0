// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAgeable, written from how the mod calls it.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    public EntityAgeable(World worldIn) {
        super(worldIn);
    }

    public abstract EntityAgeable func_90011_a(EntityAgeable ageable);

    @Override
    public boolean func_70085_c(EntityPlayer player) {
        return false;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(12, Byte.valueOf((byte) 0));
    }

    public int func_70874_b() {
        return this.field_70180_af.func_75683_a(12);
    }

    public void func_70873_a(int age) {
        this.field_70180_af.func_75692_b(12, Byte.valueOf((byte) Math.max(-1, Math.min(1, age))));
    }

    @Override
    public boolean func_70631_g_() {
        return this.func_70874_b() < 0;
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74768_a("Age", this.func_70874_b());
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        this.func_70873_a(tag.func_74762_e("Age"));
    }
}
