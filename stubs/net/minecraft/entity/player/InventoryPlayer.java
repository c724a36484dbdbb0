// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of InventoryPlayer, written from how the mod calls it.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

/** 36 main slots (0-8 the hotbar) then 4 armour slots; stacks merge as the host does. */
public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    public boolean field_70459_e;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null;
    }

    public static int func_70451_h() {
        return 9;
    }

    private int getInventorySlotContainItem(Item item) {
        for (int i = 0; i < field_70462_a.length; ++i) {
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) return i;
        }
        return -1;
    }

    private int storeItemStack(ItemStack stack) {
        for (int i = 0; i < field_70462_a.length; ++i) {
            ItemStack s = field_70462_a[i];
            if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77985_e() && s.field_77994_a < s.func_77976_d()
                    && s.field_77994_a < this.func_70297_j_() && (!s.func_77981_g() || s.func_77960_j() == stack.func_77960_j())
                    && ItemStack.func_77970_a(s, stack)) {
                return i;
            }
        }
        return -1;
    }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.length; ++i) {
            if (field_70462_a[i] == null) return i;
        }
        return -1;
    }

    public boolean func_146028_b(Item item) {
        return getInventorySlotContainItem(item) >= 0;
    }

    public boolean func_146026_a(Item item) {
        int i = getInventorySlotContainItem(item);
        if (i < 0) return false;
        if (--field_70462_a[i].field_77994_a <= 0) field_70462_a[i] = null;
        return true;
    }

    private int storePartialItemStack(ItemStack stack) {
        int j = stack.field_77994_a;
        int k = storeItemStack(stack);
        if (k < 0) k = func_70447_i();
        if (k < 0) return j;
        if (field_70462_a[k] == null) {
            field_70462_a[k] = new ItemStack(stack.func_77973_b(), 0, stack.func_77960_j());
            if (stack.func_77942_o()) field_70462_a[k].func_77982_d((NBTTagCompound) stack.func_77978_p().func_74737_b());
        }
        int l = j;
        if (l > field_70462_a[k].func_77976_d() - field_70462_a[k].field_77994_a) l = field_70462_a[k].func_77976_d() - field_70462_a[k].field_77994_a;
        if (l > this.func_70297_j_() - field_70462_a[k].field_77994_a) l = this.func_70297_j_() - field_70462_a[k].field_77994_a;
        if (l == 0) return j;
        field_70462_a[k].field_77994_a += l;
        return j - l;
    }

    /** Merges into matching stacks, then empty slots; lowers stackSize by what was stored. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null) return false;
        if (stack.func_77951_h()) {
            int j = func_70447_i();
            if (j >= 0) {
                field_70462_a[j] = ItemStack.func_77944_b(stack);
                stack.field_77994_a = 0;
                return true;
            }
            if (field_70458_d.field_71075_bZ.field_75098_d) {
                stack.field_77994_a = 0;
                return true;
            }
            return false;
        }
        int i;
        do {
            i = stack.field_77994_a;
            stack.field_77994_a = storePartialItemStack(stack);
        } while (stack.field_77994_a > 0 && stack.field_77994_a < i);
        if (stack.field_77994_a == i && field_70458_d.field_71075_bZ.field_75098_d) {
            stack.field_77994_a = 0;
            return true;
        }
        return stack.field_77994_a < i;
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack[] array = field_70462_a;
        if (index >= field_70462_a.length) {
            array = field_70460_b;
            index -= field_70462_a.length;
        }
        if (array[index] == null) return null;
        if (array[index].field_77994_a <= count) {
            ItemStack out = array[index];
            array[index] = null;
            return out;
        }
        ItemStack out = array[index].func_77979_a(count);
        if (array[index].field_77994_a == 0) array[index] = null;
        return out;
    }

    public ItemStack func_70304_b(int index) {
        ItemStack[] array = field_70462_a;
        if (index >= field_70462_a.length) {
            array = field_70460_b;
            index -= field_70462_a.length;
        }
        ItemStack out = array[index];
        array[index] = null;
        return out;
    }

    public void func_70299_a(int index, ItemStack stack) {
        if (index >= field_70462_a.length) field_70460_b[index - field_70462_a.length] = stack;
        else field_70462_a[index] = stack;
    }

    public ItemStack func_70301_a(int index) {
        if (index >= field_70462_a.length) return field_70460_b[index - field_70462_a.length];
        return field_70462_a[index];
    }

    public int func_70302_i_() {
        return field_70462_a.length + 4;
    }

    public ItemStack func_70440_f(int slot) {
        return field_70460_b[slot];
    }

    public int func_70430_l() {
        int i = 0;
        for (ItemStack s : field_70460_b) {
            if (s != null && s.func_77973_b() instanceof ItemArmor) i += ((ItemArmor) s.func_77973_b()).field_77879_b;
        }
        return i;
    }

    /** Throws every stack out into the world (death). */
    public void func_70436_m() {
        for (int i = 0; i < field_70462_a.length; ++i) {
            if (field_70462_a[i] != null) {
                field_70458_d.func_146097_a(field_70462_a[i], true, false);
                field_70462_a[i] = null;
            }
        }
        for (int i = 0; i < field_70460_b.length; ++i) {
            if (field_70460_b[i] != null) {
                field_70458_d.func_146097_a(field_70460_b[i], true, false);
                field_70460_b[i] = null;
            }
        }
    }

    public void func_70455_b(InventoryPlayer other) {
        for (int i = 0; i < field_70462_a.length; ++i) field_70462_a[i] = ItemStack.func_77944_b(other.field_70462_a[i]);
        for (int i = 0; i < field_70460_b.length; ++i) field_70460_b[i] = ItemStack.func_77944_b(other.field_70460_b[i]);
        field_70461_c = other.field_70461_c;
    }

    public NBTTagList func_70442_a(NBTTagList list) {
        for (int i = 0; i < field_70462_a.length; ++i) {
            if (field_70462_a[i] != null) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                field_70462_a[i].func_77955_b(tag);
                list.func_74742_a(tag);
            }
        }
        for (int i = 0; i < field_70460_b.length; ++i) {
            if (field_70460_b[i] != null) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) (i + 100));
                field_70460_b[i].func_77955_b(tag);
                list.func_74742_a(tag);
            }
        }
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        field_70462_a = new ItemStack[36];
        field_70460_b = new ItemStack[4];
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound tag = list.func_150305_b(i);
            int j = tag.func_74771_c("Slot") & 255;
            ItemStack stack = ItemStack.func_77949_a(tag);
            if (stack == null) continue;
            if (j < field_70462_a.length) field_70462_a[j] = stack;
            if (j >= 100 && j < field_70460_b.length + 100) field_70460_b[j - 100] = stack;
        }
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
        field_70459_e = true;
    }

    public boolean func_70300_a(EntityPlayer player) {
        return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {
    }

    public int func_174890_g() {
        return 0;
    }

    public void func_174888_l() {
        for (int i = 0; i < field_70462_a.length; ++i) field_70462_a[i] = null;
        for (int i = 0; i < field_70460_b.length; ++i) field_70460_b[i] = null;
    }

    public String func_70005_c_() {
        return "container.inventory";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }
}
