// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityItem, written from how the mod calls it.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

/** A dropped stack; a player walking into it picks it up after the pickup delay. */
public class EntityItem extends Entity {
    private int field_70292_b;
    private int delayBeforeCanPickup;
    private int health = 5;
    public int lifespan = 6000;

    public EntityItem(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn, x, y, z);
        this.func_92058_a(stack);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(10, (ItemStack) null);
    }

    @Override
    public void func_70071_h_() {
        ItemStack stack = this.field_70180_af.func_82710_f(10);
        if (stack != null && stack.field_77994_a <= 0) {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (delayBeforeCanPickup > 0 && delayBeforeCanPickup != 32767) --delayBeforeCanPickup;
        if (field_70159_w != 0.0D || field_70181_x != 0.0D || field_70179_y != 0.0D) {
            this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
            field_70159_w *= 0.5D;
            field_70181_x *= 0.5D;
            field_70179_y *= 0.5D;
        }
        if (field_70292_b != -32768) ++field_70292_b;
        if (!this.field_70170_p.field_72995_K && field_70292_b >= lifespan) this.func_70106_y();
    }

    /** EntityItemPickupEvent (cancelable) comes before the stack enters the inventory. */
    @Override
    public void func_70100_b_(EntityPlayer player) {
        if (this.field_70170_p.field_72995_K || delayBeforeCanPickup > 0) return;
        ItemStack stack = this.func_92059_d();
        if (stack == null) return;
        EntityItemPickupEvent event = new EntityItemPickupEvent(player, this);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        if (stack.field_77994_a <= 0 || player.field_71071_by.func_70441_a(stack)) {
            this.field_70170_p.func_72956_a(player, "random.pop", 0.2F, 1.0F);
            if (stack.field_77994_a <= 0) this.func_70106_y();
        }
    }

    @Override
    public String func_70005_c_() {
        if (this.func_145818_k_()) return this.func_95999_t();
        ItemStack stack = this.func_92059_d();
        return StatCollector.func_74838_a("item." + (stack == null ? "null" : stack.func_77977_a()));
    }

    public ItemStack func_92059_d() {
        return this.field_70180_af.func_82710_f(10);
    }

    public void func_92058_a(ItemStack stack) {
        this.field_70180_af.func_75692_b(10, stack);
    }

    public void func_174869_p() {
        delayBeforeCanPickup = 10;
    }

    public void func_174868_q() {
        delayBeforeCanPickup = 0;
    }

    public void func_174871_r() {
        delayBeforeCanPickup = 32767;
    }

    public void func_174867_a(int ticks) {
        delayBeforeCanPickup = ticks;
    }

    public boolean func_174874_s() {
        return delayBeforeCanPickup > 0;
    }

    public int func_174872_o() {
        return field_70292_b;
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74777_a("Health", (short) (byte) health);
        tag.func_74777_a("Age", (short) field_70292_b);
        tag.func_74777_a("PickupDelay", (short) delayBeforeCanPickup);
        tag.func_74768_a("Lifespan", lifespan);
        if (this.func_92059_d() != null) tag.func_74782_a("Item", this.func_92059_d().func_77955_b(new NBTTagCompound()));
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        health = tag.func_74765_d("Health") & 255;
        field_70292_b = tag.func_74765_d("Age");
        if (tag.func_74764_b("PickupDelay")) delayBeforeCanPickup = tag.func_74765_d("PickupDelay");
        if (tag.func_74764_b("Lifespan")) lifespan = tag.func_74762_e("Lifespan");
        this.func_92058_a(ItemStack.func_77949_a(tag.func_74775_l("Item")));
        if (this.func_92059_d() == null) this.func_70106_y();
    }
}
