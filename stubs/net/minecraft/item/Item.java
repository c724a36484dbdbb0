// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Item, written from how the mod calls it.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
    /** Host only: items by registry name ("minecraft:iron_ingot", "meltero:cash"). */
    private static final Map<String, Item> REGISTRY = new LinkedHashMap<String, Item>();
    /** Host only: items by the short name they were registered with ("iron_ingot", "cash"). */
    private static final Map<String, Item> BY_SHORT_NAME = new LinkedHashMap<String, Item>();
    private static final Map<Block, Item> BLOCK_TO_ITEM = new LinkedHashMap<Block, Item>();

    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static Random field_77697_d = new Random();

    private CreativeTabs tabToDisplayOn;
    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77789_bW;
    protected boolean field_77787_bX;
    private Item containerItem;
    private String unlocalizedName;
    private String registryName;

    public Item() {
    }

    /** Host only: registers an item under "<domain>:<name>" and its short name. */
    public static void register(Item item, String name) {
        String full = name.indexOf(':') >= 0 ? name : activeDomain + ":" + name;
        String shortName = full.substring(full.indexOf(':') + 1);
        item.registryName = full;
        REGISTRY.put(full, item);
        BY_SHORT_NAME.put(shortName, item);
        if (item instanceof ItemBlock) BLOCK_TO_ITEM.put(((ItemBlock) item).field_150939_a, item);
    }

    /** Host only: the domain of new registrations, the loading mod's id ("minecraft" for vanilla). */
    public static String activeDomain = "minecraft";

    /** Host only: the item with that registry name or short name, or null. */
    public static Item byName(String name) {
        Item item = REGISTRY.get(name);
        return item != null ? item : BY_SHORT_NAME.get(name);
    }

    /** Host only: every registered short name, in registration order. */
    public static Iterable<String> shortNames() {
        return BY_SHORT_NAME.keySet();
    }

    /** Host only: drops the mod's items and keeps the vanilla ones (a fresh game). */
    public static void resetModItems() {
        REGISTRY.values().removeIf(i -> !i.registryName.startsWith("minecraft:"));
        BY_SHORT_NAME.values().removeIf(i -> !i.registryName.startsWith("minecraft:"));
        BLOCK_TO_ITEM.values().removeIf(i -> !i.registryName.startsWith("minecraft:"));
    }

    /** Host only: the registry name, or null when the item was never registered. */
    public String getRegistryName() {
        return registryName;
    }

    public static Item func_111206_d(String id) {
        return byName(id);
    }

    public static Item func_150898_a(Block block) {
        return BLOCK_TO_ITEM.get(block);
    }

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public int getItemStackLimit(ItemStack stack) {
        return this.func_77639_j();
    }

    public int func_77647_b(int damage) {
        return 0;
    }

    public boolean func_77614_k() {
        return field_77787_bX;
    }

    protected Item func_77627_a(boolean hasSubtypes) {
        this.field_77787_bX = hasSubtypes;
        return this;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public boolean func_77645_m() {
        return maxDamage > 0 && !field_77787_bX;
    }

    public Item func_77664_n() {
        field_77789_bW = true;
        return this;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return "item." + unlocalizedName;
    }

    public String func_77653_i(ItemStack stack) {
        return StatCollector.func_74838_a(this.func_77667_c(stack) + ".name").trim();
    }

    public Item func_77642_a(Item containerItem) {
        this.containerItem = containerItem;
        return this;
    }

    public Item func_77668_q() {
        return containerItem;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return tabToDisplayOn;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side,
            float hitX, float hitY, float hitZ) {
        return false;
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }

    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) {
        return false;
    }

    public int func_82790_a(ItemStack stack, int renderPass) {
        return 16777215;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
    }

    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    public int func_77619_b() {
        return 0;
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    /** Attribute modifiers keyed by the attribute's unlocalized name. */
    public Multimap<String, AttributeModifier> func_111205_h() {
        return HashMultimap.create();
    }

    public static class ToolMaterial {
        public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
        public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5);
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial EMERALD = new ToolMaterial("EMERALD", 3, 1561, 8.0F, 3.0F, 10);
        public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22);

        private final String name;
        private final int harvestLevel;
        private final int maxUses;
        private final float efficiencyOnProperMaterial;
        private final float damageVsEntity;
        private final int enchantability;

        /** Host only: EnumHelper's way of making a new material. */
        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiencyOnProperMaterial = efficiency;
            this.damageVsEntity = damageVsEntity;
            this.enchantability = enchantability;
        }

        public String name() {
            return name;
        }

        public int func_77997_a() {
            return maxUses;
        }

        public float func_77998_b() {
            return efficiencyOnProperMaterial;
        }

        public float func_78000_c() {
            return damageVsEntity;
        }

        public int func_77996_d() {
            return harvestLevel;
        }

        public int func_77995_e() {
            return enchantability;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
