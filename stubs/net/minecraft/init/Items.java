// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Items (the vanilla items the mod names), written from how the mod calls it.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSword;
import net.minecraft.util.StatCollector;

/** Each field is a distinct item, registered under its vanilla name. */
public class Items {
    public static final Item field_151007_F = vanilla(new Item(), "string", "string", "String");
    public static final Item field_151042_j = vanilla(new Item(), "iron_ingot", "ingotIron", "Iron Ingot");
    public static final Item field_151043_k = vanilla(new Item(), "gold_ingot", "ingotGold", "Gold Ingot");
    public static final Item field_151041_m = vanilla(new ItemSword(Item.ToolMaterial.WOOD), "wooden_sword", "swordWood", "Wooden Sword");
    public static final Item field_151052_q = vanilla(new ItemSword(Item.ToolMaterial.STONE), "stone_sword", "swordStone", "Stone Sword");
    public static final Item field_151040_l = vanilla(new ItemSword(Item.ToolMaterial.IRON), "iron_sword", "swordIron", "Iron Sword");
    public static final Item field_151048_u = vanilla(new ItemSword(Item.ToolMaterial.EMERALD), "diamond_sword", "swordDiamond", "Diamond Sword");
    public static final Item field_151039_o = vanilla(new ItemPickaxe(Item.ToolMaterial.WOOD) {
    }, "wooden_pickaxe", "pickaxeWood", "Wooden Pickaxe");
    public static final Item field_151050_s = vanilla(new ItemPickaxe(Item.ToolMaterial.STONE) {
    }, "stone_pickaxe", "pickaxeStone", "Stone Pickaxe");
    public static final Item field_151035_b = vanilla(new ItemPickaxe(Item.ToolMaterial.IRON) {
    }, "iron_pickaxe", "pickaxeIron", "Iron Pickaxe");
    public static final Item field_151046_w = vanilla(new ItemPickaxe(Item.ToolMaterial.EMERALD) {
    }, "diamond_pickaxe", "pickaxeDiamond", "Diamond Pickaxe");
    public static final Item field_151055_y = vanilla(new Item(), "stick", "stick", "Stick");
    public static final Item field_151045_i = vanilla(new Item(), "diamond", "diamond", "Diamond");
    public static final Item field_151044_h = vanilla(new Item(), "coal", "coal", "Coal");
    public static final Item field_151102_aT = vanilla(new Item(), "sugar", "sugar", "Sugar");
    public static final Item field_151114_aO = vanilla(new Item(), "glowstone_dust", "yellowDust", "Glowstone Dust");
    public static final Item field_151073_bk = vanilla(new Item(), "ghast_tear", "ghastTear", "Ghast Tear");
    public static final Item field_151075_bm = vanilla(new Item(), "nether_wart", "netherStalkSeeds", "Nether Wart");
    public static final Item field_151068_bn = vanilla(new Item().func_77625_d(1), "potion", "potion", "Water Bottle");
    public static final Item field_151024_Q = vanilla(new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, 0), "leather_helmet", "helmetCloth", "Leather Cap");
    public static final Item field_151027_R = vanilla(new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, 1), "leather_chestplate", "chestplateCloth", "Leather Tunic");
    public static final Item field_151026_S = vanilla(new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, 2), "leather_leggings", "leggingsCloth", "Leather Pants");
    public static final Item field_151021_T = vanilla(new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, 3), "leather_boots", "bootsCloth", "Leather Boots");
    public static final Item field_151028_Y = vanilla(new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, 0), "iron_helmet", "helmetIron", "Iron Helmet");
    public static final Item field_151030_Z = vanilla(new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, 1), "iron_chestplate", "chestplateIron", "Iron Chestplate");
    public static final Item field_151165_aa = vanilla(new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, 2), "iron_leggings", "leggingsIron", "Iron Leggings");
    public static final Item field_151167_ab = vanilla(new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, 3), "iron_boots", "bootsIron", "Iron Boots");
    public static final Item field_151161_ac = vanilla(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, 0), "diamond_helmet", "helmetDiamond", "Diamond Helmet");
    public static final Item field_151163_ad = vanilla(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, 1), "diamond_chestplate", "chestplateDiamond", "Diamond Chestplate");
    public static final Item field_151173_ae = vanilla(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, 2), "diamond_leggings", "leggingsDiamond", "Diamond Leggings");
    public static final Item field_151175_af = vanilla(new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, 3), "diamond_boots", "bootsDiamond", "Diamond Boots");
    public static final Item field_151083_be = vanilla(new ItemFood(8, 0.8F, true), "cooked_beef", "beefCooked", "Steak");
    public static final Item field_151077_bg = vanilla(new ItemFood(6, 0.6F, true), "cooked_chicken", "chickenCooked", "Cooked Chicken");
    public static final Item field_151106_aX = vanilla(new ItemFood(2, 0.1F, false), "cookie", "cookie", "Cookie");
    public static final Item field_151116_aA = vanilla(new Item(), "leather", "leather", "Leather");
    public static final Item field_151078_bh = vanilla(new ItemFood(4, 0.1F, true), "rotten_flesh", "rottenFlesh", "Rotten Flesh");
    public static final Item field_151016_H = vanilla(new Item(), "gunpowder", "sulphur", "Gunpowder");
    public static final Item field_151103_aS = vanilla(new Item(), "bone", "bone", "Bone");

    private static Item vanilla(Item item, String name, String unlocalizedName, String displayName) {
        item.func_77655_b(unlocalizedName);
        Item.register(item, "minecraft:" + name);
        StatCollector.TRANSLATIONS.put("item." + unlocalizedName + ".name", displayName);
        return item;
    }
}
