// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ItemStack, written from how the mod calls it.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class ItemStack {
    public int field_77994_a;
    private Item item;
    private NBTTagCompound field_77990_d;
    private int itemDamage;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int amount) {
        this(block, amount, 0);
    }

    public ItemStack(Block block, int amount, int meta) {
        this(Item.func_150898_a(block), amount, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        this.field_77994_a = amount;
        this.itemDamage = Math.max(0, meta);
    }

    private ItemStack() {
    }

    /** Null for an unknown item. */
    public static ItemStack func_77949_a(NBTTagCompound tag) {
        ItemStack stack = new ItemStack();
        stack.func_77963_c(tag);
        return stack.item != null ? stack : null;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack out = new ItemStack(item, amount, itemDamage);
        if (field_77990_d != null) out.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        field_77994_a -= amount;
        return out;
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_180285_a(EntityPlayer player, World world, net.minecraft.util.BlockPos pos, net.minecraft.util.EnumFacing side,
            float hitX, float hitY, float hitZ) {
        return item.func_180614_a(this, player, world, pos, side, hitX, hitY, hitZ);
    }

    public ItemStack func_77957_a(World world, EntityPlayer player) {
        return item.func_77659_a(this, world, player);
    }

    public ItemStack func_77950_b(World world, EntityPlayer player) {
        return item.func_77654_b(this, world, player);
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        String name = item.getRegistryName();
        tag.func_74778_a("id", name == null ? "minecraft:air" : name);
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) itemDamage);
        if (field_77990_d != null) tag.func_74782_a("tag", field_77990_d);
        return tag;
    }

    public void func_77963_c(NBTTagCompound tag) {
        item = Item.byName(tag.func_74779_i("id"));
        field_77994_a = tag.func_74771_c("Count");
        itemDamage = Math.max(0, tag.func_74765_d("Damage"));
        if (tag.func_150297_b("tag", 10)) field_77990_d = tag.func_74775_l("tag");
    }

    public int func_77976_d() {
        return item.getItemStackLimit(this);
    }

    public boolean func_77985_e() {
        return this.func_77976_d() > 1 && (!this.func_77984_f() || !this.func_77951_h());
    }

    public boolean func_77984_f() {
        return item != null && item.func_77612_l() > 0 && (!item.func_77614_k());
    }

    public boolean func_77981_g() {
        return item.func_77614_k();
    }

    public boolean func_77951_h() {
        return this.func_77984_f() && itemDamage > 0;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public void func_77964_b(int meta) {
        itemDamage = Math.max(0, meta);
    }

    public int func_77958_k() {
        return item.func_77612_l();
    }

    /** Wears the stack; it breaks (stackSize 0) past its max damage. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        if (!this.func_77984_f()) return;
        itemDamage += amount;
        if (itemDamage > this.func_77958_k()) {
            --field_77994_a;
            if (field_77994_a < 0) field_77994_a = 0;
            itemDamage = 0;
        }
    }

    public void func_77961_a(EntityLivingBase target, EntityPlayer player) {
        item.func_77644_a(this, target, player);
    }

    public boolean func_111282_a(EntityPlayer player, EntityLivingBase target) {
        return item.func_111207_a(this, player, target);
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (field_77990_d != null) copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return copy;
    }

    public static ItemStack func_77944_b(ItemStack stack) {
        return stack == null ? null : stack.func_77946_l();
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        if (a.field_77990_d == null) return b.field_77990_d == null;
        return a.field_77990_d.equals(b.field_77990_d);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        return a.field_77994_a == b.field_77994_a && a.item == b.item && a.itemDamage == b.itemDamage && func_77970_a(a, b);
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }

    public String func_77977_a() {
        return item.func_77667_c(this);
    }

    public int func_77988_m() {
        return item.func_77626_a(this);
    }

    public EnumAction func_77975_n() {
        return item.func_77661_b(this);
    }

    public boolean func_77942_o() {
        return field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag) {
        field_77990_d = tag;
    }

    public NBTTagCompound func_179543_a(String key, boolean create) {
        if (field_77990_d != null && field_77990_d.func_150297_b(key, 10)) return field_77990_d.func_74775_l(key);
        if (!create) return null;
        NBTTagCompound sub = new NBTTagCompound();
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        field_77990_d.func_74782_a(key, sub);
        return sub;
    }

    /** The custom name, else the item's display name. */
    public String func_82833_r() {
        String s = item.func_77653_i(this);
        if (field_77990_d != null && field_77990_d.func_150297_b("display", 10)) {
            NBTTagCompound display = field_77990_d.func_74775_l("display");
            if (display.func_150297_b("Name", 8)) s = display.func_74779_i("Name");
        }
        return s;
    }

    public ItemStack func_151001_c(String name) {
        this.func_179543_a("display", true).func_74778_a("Name", name);
        return this;
    }

    public boolean func_82837_s() {
        return field_77990_d != null && field_77990_d.func_74775_l("display").func_150297_b("Name", 8);
    }

    public boolean func_77948_v() {
        return field_77990_d != null && field_77990_d.func_150297_b("ench", 9);
    }

    public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
        List<String> list = new ArrayList<String>();
        list.add(this.func_82833_r());
        item.func_77624_a(this, player, list, advanced);
        return list;
    }

    public Multimap<String, AttributeModifier> func_111283_C() {
        return item.func_111205_h();
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + (item == null ? "null" : item.func_77658_a()) + "@" + itemDamage;
    }
}
