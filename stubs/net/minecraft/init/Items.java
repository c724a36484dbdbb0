// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Items (the vanilla items the mod names), written from how the mod calls it.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.ItemSword;

/** Each field is a distinct item, registered under its vanilla name. */
public class Items {
    public static final Item field_151007_F = vanilla(new Item(), "string");
    public static final Item field_151042_j = vanilla(new Item(), "iron_ingot");
    public static final Item field_151041_m = vanilla(new ItemSword(Item.ToolMaterial.WOOD), "wooden_sword");
    public static final Item field_151052_q = vanilla(new ItemSword(Item.ToolMaterial.STONE), "stone_sword");
    public static final Item field_151040_l = vanilla(new ItemSword(Item.ToolMaterial.IRON), "iron_sword");
    public static final Item field_151048_u = vanilla(new ItemSword(Item.ToolMaterial.EMERALD), "diamond_sword");
    public static final Item field_151055_y = vanilla(new Item(), "stick");
    public static final Item field_151045_i = vanilla(new Item(), "diamond");
    public static final Item field_151044_h = vanilla(new Item(), "coal");
    public static final Item field_151102_aT = vanilla(new Item(), "sugar");
    public static final Item field_151114_aO = vanilla(new Item(), "glowstone_dust");
    public static final Item field_151073_bk = vanilla(new Item(), "ghast_tear");
    public static final Item field_151075_bm = vanilla(new Item(), "nether_wart");
    /**
     * A plain item capped at stacks of one, where the host uses a potion item with effects and
     * subtypes.
     */
    public static final Item field_151068_bn = vanilla(new Item().func_77625_d(1), "potion");
    public static final Item field_151024_Q = vanilla(new ItemArmor(ArmorMaterial.LEATHER, 0, 0), "leather_helmet");
    public static final Item field_151027_R = vanilla(new ItemArmor(ArmorMaterial.LEATHER, 0, 1), "leather_chestplate");
    public static final Item field_151026_S = vanilla(new ItemArmor(ArmorMaterial.LEATHER, 0, 2), "leather_leggings");
    public static final Item field_151021_T = vanilla(new ItemArmor(ArmorMaterial.LEATHER, 0, 3), "leather_boots");
    public static final Item field_151028_Y = vanilla(new ItemArmor(ArmorMaterial.IRON, 2, 0), "iron_helmet");
    public static final Item field_151030_Z = vanilla(new ItemArmor(ArmorMaterial.IRON, 2, 1), "iron_chestplate");
    public static final Item field_151165_aa = vanilla(new ItemArmor(ArmorMaterial.IRON, 2, 2), "iron_leggings");
    public static final Item field_151167_ab = vanilla(new ItemArmor(ArmorMaterial.IRON, 2, 3), "iron_boots");
    public static final Item field_151161_ac = vanilla(new ItemArmor(ArmorMaterial.DIAMOND, 3, 0), "diamond_helmet");
    public static final Item field_151163_ad = vanilla(new ItemArmor(ArmorMaterial.DIAMOND, 3, 1), "diamond_chestplate");
    public static final Item field_151173_ae = vanilla(new ItemArmor(ArmorMaterial.DIAMOND, 3, 2), "diamond_leggings");
    public static final Item field_151175_af = vanilla(new ItemArmor(ArmorMaterial.DIAMOND, 3, 3), "diamond_boots");
    /**
     * Plain items here, where the host makes these three food items that a player can eat.
     */
    public static final Item field_151083_be = vanilla(new Item(), "cooked_beef");
    public static final Item field_151077_bg = vanilla(new Item(), "cooked_chicken");
    public static final Item field_151106_aX = vanilla(new Item(), "cookie");
    public static final Item field_151116_aA = vanilla(new Item(), "leather");
    public static final Item field_151078_bh = vanilla(new Item(), "rotten_flesh");

    private static Item vanilla(Item item, String name) {
        Item.register(item.func_77655_b(name), "minecraft:" + name);
        return item;
    }
}
