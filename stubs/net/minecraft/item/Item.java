// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Item, written from how the mod calls it.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    /** Host only: items by the name they were registered with ("iron_ingot", "cash"). */
    private static final Map<String, Item> REGISTRY = new LinkedHashMap<String, Item>();
    /** Host only: the domain of new registrations, the loading mod's id ("minecraft" for vanilla). */
    public static String activeDomain = "minecraft";

    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");

    protected int field_77777_bU = 64;
    String unlocalizedName;
    private String registryName;

    /** Host only: registers an item under "<domain>:<name>" (the active domain unless the name has one). */
    public static void register(Item item, String name) {
        item.registryName = name.contains(":") ? name : activeDomain + ":" + name;
        REGISTRY.put(item.registryName.substring(item.registryName.indexOf(':') + 1), item);
    }

    /** Host only: the item registered under that name (with or without its domain), or null. */
    public static Item byName(String name) {
        return REGISTRY.get(name.substring(name.indexOf(':') + 1));
    }

    /** Host only: drops the mod's items and keeps the vanilla ones (a fresh game). */
    public static void resetModItems() {
        REGISTRY.values().removeIf(i -> !i.registryName.startsWith("minecraft:"));
    }

    /** The item's id, its place in the registry counted from 1; 0 for no item. */
    public static int func_150891_b(Item item) {
        return item == null ? 0 : new ArrayList<Item>(REGISTRY.values()).indexOf(item) + 1;
    }

    /** The item with that id, or null. */
    public static Item func_150899_d(int id) {
        return id < 1 || id > REGISTRY.size() ? null : new ArrayList<Item>(REGISTRY.values()).get(id - 1);
    }

    /** Host only: "<domain>:<name>", or null when the item was never registered. */
    public String getRegistryName() {
        return registryName;
    }

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    /** Durability is not simulated. */
    public Item func_77656_e(int maxDamage) {
        return this;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        return this;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }

    public int func_82790_a(ItemStack stack, int renderPass) {
        return 16777215;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
    }

    /** Attribute modifiers keyed by the attribute's name. */
    public Multimap<String, AttributeModifier> func_111205_h() {
        return HashMultimap.create();
    }

    public static class ToolMaterial {
        public static final ToolMaterial WOOD = new ToolMaterial(0.0F);
        public static final ToolMaterial STONE = new ToolMaterial(1.0F);
        public static final ToolMaterial IRON = new ToolMaterial(2.0F);
        public static final ToolMaterial EMERALD = new ToolMaterial(3.0F);

        final float damageVsEntity;

        /** Host only: EnumHelper's way of making a new material. */
        public ToolMaterial(float damageVsEntity) {
            this.damageVsEntity = damageVsEntity;
        }
    }
}
