// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ItemStack, written from how the mod calls it.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

/** An item and a count (no damage or tag). */
public final class ItemStack {
    public int field_77994_a;
    private final Item item;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this.item = item;
        this.field_77994_a = amount;
    }

    /** Null for an unknown item. */
    public static ItemStack func_77949_a(NBTTagCompound tag) {
        Item item = Item.byName(tag.func_74779_i("id"));
        return item == null ? null : new ItemStack(item, tag.func_74762_e("Count"));
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74778_a("id", item.getRegistryName());
        tag.func_74768_a("Count", field_77994_a);
        return tag;
    }

    public ItemStack func_77979_a(int amount) {
        field_77994_a -= amount;
        return new ItemStack(item, amount);
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77976_d() {
        return item.field_77777_bU;
    }

    public ItemStack func_77946_l() {
        return new ItemStack(item, field_77994_a);
    }

    /** No language files are loaded, so this is the translation key. */
    public String func_82833_r() {
        return "item." + item.unlocalizedName + ".name";
    }
}
