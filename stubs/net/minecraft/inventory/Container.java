// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Container, written from how the mod calls it.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
    public int field_75152_c;

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    public void func_75142_b() {
    }

    public void func_75134_a(EntityPlayer playerIn) {
    }
}
