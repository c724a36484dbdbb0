// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of InventoryPlayer, written from how the mod calls it.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** B31: 36 main slots (0-8 the hotbar), then 4 armour slots; stacks merge as the host does. */
public class InventoryPlayer {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;

    public int func_70302_i_() {
        return 40;
    }

    public ItemStack func_70301_a(int index) {
        return index < 36 ? field_70462_a[index] : field_70460_b[index - 36];
    }

    public void func_70299_a(int index, ItemStack stack) {
        if (index < 36) field_70462_a[index] = stack;
        else field_70460_b[index - 36] = stack;
    }

    /** Splits off count; the slot empties (null) at 0. */
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = this.func_70301_a(index);
        if (stack == null) return null;
        ItemStack out = stack.func_77979_a(Math.min(count, stack.field_77994_a));
        if (stack.field_77994_a == 0) this.func_70299_a(index, null);
        return out;
    }

    /**
     * Fills the stacks of the same item, then empty slots, each up to its limit, and lowers
     * stackSize by what was stored; true when all of it was stored.
     */
    public boolean func_70441_a(ItemStack stack) {
        int size = stack.field_77994_a;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 36 && stack.field_77994_a > 0; i++) {
                ItemStack s = field_70462_a[i];
                if (pass == 0 ? s == null || s.func_77973_b() != stack.func_77973_b() : s != null) continue;
                if (s == null) s = field_70462_a[i] = new ItemStack(stack.func_77973_b(), 0);
                int n = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
                s.field_77994_a += n;
                stack.field_77994_a -= n;
            }
        }
        return size > 0 && stack.field_77994_a == 0;
    }

    /** Takes one of the item from the first main slot that holds it; false if none does. */
    public boolean func_146026_a(Item item) {
        for (int i = 0; i < 36; i++) {
            if (field_70462_a[i] == null || field_70462_a[i].func_77973_b() != item) continue;
            if (--field_70462_a[i].field_77994_a <= 0) field_70462_a[i] = null;
            return true;
        }
        return false;
    }
}
