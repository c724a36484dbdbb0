/*
 * Creates the mod's tool and armor materials as static constants through Forge's EnumHelper, and
 * keeps a separate WeaponTier enum with per-tier weapon stats. The EnumHelper calls run when the
 * class is initialized, so the constants exist only after something first touches the class. The
 * empty init method serves only to cause that. WeaponTier holds plain values and registers nothing
 * itself.
 */
package meltero;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

/**
 * All the tool and armor materials the Reincarnation mod registers.
 */
public class ModMaterials {

    /**
     * The addToolMaterial arguments are name, harvest level, max uses, efficiency, damage and
     * enchantability; COBALT harvests at level 2, lasts 318 uses and adds 2.0 damage.
     */
    public static final Item.ToolMaterial COBALT = EnumHelper.addToolMaterial(
            "COBALT", 2, 318, 5.1f, 2.0f, 5);
    public static final Item.ToolMaterial TITANIUM = EnumHelper.addToolMaterial(
            "TITANIUM", 3, 1202, 6.9f, 4.0f, 15);
    public static final Item.ToolMaterial PLATINUM = EnumHelper.addToolMaterial(
            "PLATINUM", 3, 2500, 9.6f, 6.0f, 30);
    public static final Item.ToolMaterial MYSTIC = EnumHelper.addToolMaterial(
            "MYSTIC", 3, 3000, 13.0f, 13.0f, 35);

    /**
     * The _TOOL variants are separate, weaker materials under their own names; COBALT_TOOL has 198
     * uses against COBALT's 318.
     */
    public static final Item.ToolMaterial COBALT_TOOL = EnumHelper.addToolMaterial(
            "COBALT_TOOL", 1, 198, 5.0f, 1.0f, 5);
    public static final Item.ToolMaterial TITANIUM_TOOL = EnumHelper.addToolMaterial(
            "TITANIUM_TOOL", 2, 500, 7.0f, 2.0f, 14);
    public static final Item.ToolMaterial PLATINUM_TOOL = EnumHelper.addToolMaterial(
            "PLATINUM_TOOL", 3, 1300, 8.5f, 3.0f, 10);
    public static final Item.ToolMaterial MYSTIC_TOOL = EnumHelper.addToolMaterial(
            "MYSTIC_TOOL", 3, 2500, 10.0f, 3.0f, 10);

    //full weapon material table
    public enum WeaponTier {
    /**
     * The columns follow the constructor: harvest level, max uses, efficiency, damage,
     * enchantability and level to wear. COBALT here repeats the first four values of the
     * registered COBALT, while its enchantability column is 0 and its level to wear is 5.
     */
    WOOD(0, 95, 2.0f, 0, 0, 0),
        STONE(1, 191, 4.0f, 1, 0, 3),
        COBALT(2, 318, 5.1f, 2, 0, 5),
        IRON(2, 450, 6.0f, 3, 0, 10),
        TITANIUM(3, 1202, 6.9f, 4, 0, 15),
        EMERALD(3, 1961, 8.0f, 5, 0, 20),
        PLATINUM(3, 2500, 9.6f, 6, 0, 30),
        MYSTIC(3, 3000, 13.0f, 13, 0, 35),
        ARCANE(3, 3500, 14.0f, 17, 0, 40),
        DIVINE(3, 4500, 15.0f, 20, 0, 45),
        SUPERNATURAL(3, 6000, 15.0f, 25, 0, 50),
        APOCALYPTIC(3, 9000, 20.0f, 30, 0, 55),
        INFINITY(3, 15000, 25.0f, 40, 0, 60),
        IMMORTALITY(3, 100000, 50.0f, 60, 0, 70),
        ELEMENTAL(3, 2500, 12.0f, 15, 0, 40),
        /**
         * GOLD is the only tier with a nonzero enchantability (22), and it has the fewest uses of
         * any tier (32).
         */
        GOLD(0, 32, 12.0f, 0, 22, 50);

    /**
     * The values are fixed per constant when the enum loads and are read only through the getters
     * below.
     */
    private final int harvestLevel;
    private final int maxUses;
    private final float efficiency;
    private final int damageVsEntity;
    private final int enchantability;
    private final int levelToWear;
    WeaponTier(int harvestLevel, int maxUses, float efficiency, int damageVsEntity, int enchantability, int levelToWear) {
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.damageVsEntity = damageVsEntity;
        this.enchantability = enchantability;
        this.levelToWear = levelToWear;
    }

    public int getMaxUses() { return maxUses; }
    public float getEfficiency() { return efficiency; }
    public int getDamageVsEntity() { return damageVsEntity; }
    public int getHarvestLevel() { return harvestLevel; }
    public int getEnchantability() { return enchantability; }
    public int getLevelToWear() { return levelToWear; }
}

    /**
     * The addArmorMaterial arguments are name, texture name, durability factor, per-slot reduction
     * amounts and enchantability; every armor material here has enchantability 0.
     */
    public static final ItemArmor.ArmorMaterial COBALT_ARMOR = EnumHelper.addArmorMaterial(
            "COBALT", "meltero:cobalt", 10, new int[]{1, 5, 4, 1}, 0);
    public static final ItemArmor.ArmorMaterial TITANIUM_ARMOR = EnumHelper.addArmorMaterial(
            "TITANIUM", "meltero:titanium", 20, new int[]{2, 7, 6, 2}, 0);
    public static final ItemArmor.ArmorMaterial PLATINUM_ARMOR = EnumHelper.addArmorMaterial(
            "PLATINUM", "meltero:platinum", 35, new int[]{4, 9, 7, 4}, 0);
    public static final ItemArmor.ArmorMaterial MYSTIC_ARMOR = EnumHelper.addArmorMaterial(
            "MYSTIC", "meltero:mystic", 40, new int[]{5, 10, 8, 4}, 0);
    /**
     * The reduction amounts rise tier by tier, from 1, 5, 4, 1 for cobalt to 10, 15, 12, 10 for
     * infinity; elemental, at factor 30, sits between platinum and mystic.
     */
    public static final ItemArmor.ArmorMaterial ARCANE_ARMOR = EnumHelper.addArmorMaterial(
            "ARCANE", "meltero:arcane", 45, new int[]{6, 10, 8, 5}, 0);
    public static final ItemArmor.ArmorMaterial DIVINE_ARMOR = EnumHelper.addArmorMaterial(
            "DIVINE", "meltero:divine", 50, new int[]{7, 11, 9, 6}, 0);
    public static final ItemArmor.ArmorMaterial SUPERNATURAL_ARMOR = EnumHelper.addArmorMaterial(
            "SUPERNATURAL", "meltero:supernatural", 55, new int[]{8, 12, 10, 7}, 0);
    public static final ItemArmor.ArmorMaterial APOCALYPTIC_ARMOR = EnumHelper.addArmorMaterial(
            "APOCALYPTIC", "meltero:apocalyptic", 65, new int[]{9, 13, 11, 8}, 0);
    public static final ItemArmor.ArmorMaterial INFINITY_ARMOR = EnumHelper.addArmorMaterial(
            "INFINITY", "meltero:infinity", 75, new int[]{10, 15, 12, 10}, 0);
    public static final ItemArmor.ArmorMaterial ELEMENTAL_ARMOR = EnumHelper.addArmorMaterial(
            "ELEMENTAL", "meltero:elemental", 30, new int[]{3, 8, 6, 3}, 0);

    /** No-op hook; calling it forces the class and its materials to load. */
    public static void init() {}

}
