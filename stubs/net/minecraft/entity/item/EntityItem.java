// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityItem, written from how the mod calls it.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

/** A dropped stack; a player walking into it picks it up once the pickup delay has run out. */
public class EntityItem extends Entity {
    private ItemStack stack;
    private int pickupDelay = 10;

    public EntityItem(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        if (stack == null || stack.field_77994_a <= 0) this.func_70106_y();
        if (pickupDelay > 0) --pickupDelay;
    }

    /** EntityItemPickupEvent (cancelable) comes before the stack enters the inventory. */
    @Override
    public void func_70100_b_(EntityPlayer player) {
        if (field_70170_p.field_72995_K || pickupDelay > 0 || stack == null) return;
        if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this))) return;
        player.field_71071_by.func_70441_a(stack);
        if (stack.field_77994_a <= 0) this.func_70106_y();
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    public void func_174867_a(int ticks) {
        pickupDelay = ticks;
    }

    @Override
    protected void func_70014_b(NBTTagCompound tag) {
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag) {
    }
}
