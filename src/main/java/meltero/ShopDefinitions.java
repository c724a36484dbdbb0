/*
 * Static catalogue for the mod's shops. An integer shop id selects a title, a GUI texture name and
 * a newly built list of ShopEntry offers. The player's class also selects the weapon texture,
 * decides whether the weapon shop refuses service, and picks which weapon line it stocks.
 * getEntries calls getWeaponShopRefusal before filling the weapon list, so a refused class gets an
 * empty list instead of items, and weaponFor maps a class and a tier from 0 to 6 onto one item.
 * Nothing is cached: each call builds a new list.
 */
package meltero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class ShopDefinitions {

    /**
     * Shop ids are plain ints passed between these methods. Any value outside 0 to 8 falls through
     * to the default branches, which give the title "Shop", the blank texture and an empty entry
     * list.
     */
    public static final int BLACKSMITH = 0;
    public static final int ALCHEMIST = 1;
    public static final int WEAPON = 2;
    public static final int ARMOR = 3;
    public static final int MISC = 4;
    public static final int MINING = 5;
    public static final int INNKEEPER = 6;
    public static final int TELEPORTER = 7;
    public static final int MOUNTS = 8;

    public static String getTitle(int shopId) {
        switch (shopId) {
            case BLACKSMITH: return "Blacksmith";
            case ALCHEMIST: return "Alchemist";
            case WEAPON: return "Weaponshop";
            case ARMOR: return "Armorshop";
            case MISC: return "General Store";
            case MINING: return "Miner";
            case INNKEEPER: return "Innkeeper";
            case TELEPORTER: return "Teleporter";
            case MOUNTS: return "Mount Shop";
            default: return "Shop";
        }
    }

    /**
     * WEAPON has no case here, so it gets the blank texture; the class-specific weapon texture
     * comes from getWeaponTexture instead.
     */
    public static String getTexture(int shopId) {
        switch (shopId) {
            case BLACKSMITH: return "gui_blacksmithshop.png";
            case ALCHEMIST: return "gui_alchemistshop.png";
            case ARMOR: return "gui_armorshop.png";
            case MISC: return "gui_miscshop.png";
            case MINING: return "gui_miningshop.png";
            case INNKEEPER: return "gui_inkeeper.png";
            case TELEPORTER: return "gui_teleporter.png";
            case MOUNTS: return "gui_mountshop.png";
            default: return "gui_blankshop.png";
        }
    }

    /**
     * Only warrior, mage, assassin and berserk have their own textures; archer and every other
     * class value get the blank shop texture.
     */
    public static String getWeaponTexture(int playerClass) {
        switch (playerClass) {
            case PlayerRPGData.CLASS_WARRIOR: return "gui_warriorshop.png";
            case PlayerRPGData.CLASS_MAGE: return "gui_mageshop.png";
            case PlayerRPGData.CLASS_ASSASSIN: return "gui_assassinshop.png";
            case PlayerRPGData.CLASS_BERSERK: return "gui_berserkershop.png";
            default: return "gui_blankshop.png";
        }
    }

    /**
     * Returns the message to show instead of stock, or null when the class may buy weapons. The
     * archer check runs first, so an archer gets its own message even though CLASS_ARCHER is the
     * upper bound of the accepted range. Any value below CLASS_WARRIOR or above CLASS_ARCHER
     * counts as not yet enlisted.
     */
    public static String getWeaponShopRefusal(int playerClass) {
        if (playerClass == PlayerRPGData.CLASS_ARCHER) return "Bows aren't stocked yet, Archer.";
        if (playerClass < PlayerRPGData.CLASS_WARRIOR || playerClass > PlayerRPGData.CLASS_ARCHER)
            return "Enlist with Commander Ryan before I arm you.";
        return null;
    }

    /**
     * Builds the offer list for one shop in the order the entries are added. playerClass matters
     * only for WEAPON; the other shops ignore it. An unknown shopId or a refused weapon request
     * gives an empty, non-null list.
     */
    public static List<ShopEntry> getEntries(int shopId, int playerClass) {
        List<ShopEntry> list = new ArrayList<ShopEntry>();
        switch (shopId) {
            case BLACKSMITH:
                list.add(ShopEntry.item("Stone", 10, ModItems.oreStone));
                list.add(ShopEntry.item("Cobalt Ore", 50, ModItems.oreCobalt));
                list.add(ShopEntry.item("Iron Ore", 150, ModItems.oreIron));
                list.add(ShopEntry.item("Titanium Ore", 350, ModItems.oreTitanium));
                list.add(ShopEntry.item("Diamond", 600, Items.field_151045_i));
                list.add(ShopEntry.item("Platinum Ore", 1100, ModItems.orePlatinum));
                list.add(ShopEntry.item("Mystic Ore", 2500, ModItems.oreMystic));
                list.add(ShopEntry.item("Coal", 25, Items.field_151044_h));
                break;
            case ALCHEMIST:
                list.add(ShopEntry.item("Sugar", 10, Items.field_151102_aT));
                list.add(ShopEntry.item("Glowstone", 50, Items.field_151114_aO));
                list.add(ShopEntry.item("Ghast Tear", 150, Items.field_151073_bk));
                list.add(ShopEntry.item("Nether Wart", 50, Items.field_151075_bm));
                list.add(ShopEntry.item("Mana Potion", 50, ModItems.manaPotion));
                list.add(ShopEntry.item("Health Potion", 45, ModItems.healthPotion));
                list.add(ShopEntry.item("Water Bottle", 5, Items.field_151068_bn));
                break;
            case WEAPON:
                // Repeating the refusal test here keeps the list empty for archers and for classes
                // outside the range, so weaponFor is only reached for accepted classes other than
                // archer.
                if (getWeaponShopRefusal(playerClass) != null) break;
                // Price and tier rise together: the label names the material and the tier index
                // picks the matching item from the class's weapon line. For example, tier 3 for a
                // mage is staffIron at 275.
                list.add(ShopEntry.item("Wood", 50, weaponFor(playerClass, 0)));
                list.add(ShopEntry.item("Stone", 95, weaponFor(playerClass, 1)));
                list.add(ShopEntry.item("Cobalt", 150, weaponFor(playerClass, 2)));
                list.add(ShopEntry.item("Iron", 275, weaponFor(playerClass, 3)));
                list.add(ShopEntry.item("Titanium", 450, weaponFor(playerClass, 4)));
                list.add(ShopEntry.item("Diamond", 1000, weaponFor(playerClass, 5)));
                list.add(ShopEntry.item("Platinum", 2000, weaponFor(playerClass, 6)));
                break;
            case ARMOR:
                // Each metal tier costs a fixed multiple of the leather price for the same slot:
                // cobalt 3x, iron 5.7x, titanium 7x and diamond 15x. For the chest, leather at 120
                // gives 360, 684, 840 and 1800.
                list.add(ShopEntry.item("Leather Helmet", 70, Items.field_151024_Q));
                list.add(ShopEntry.item("Leather Chest", 120, Items.field_151027_R));
                list.add(ShopEntry.item("Leather Legs", 100, Items.field_151026_S));
                list.add(ShopEntry.item("Leather Boots", 60, Items.field_151021_T));
                list.add(ShopEntry.item("Cobalt Helmet", 210, ModItems.cobaltHelmet));
                list.add(ShopEntry.item("Cobalt Chest", 360, ModItems.cobaltChest));
                list.add(ShopEntry.item("Cobalt Legs", 300, ModItems.cobaltLegs));
                list.add(ShopEntry.item("Cobalt Boots", 180, ModItems.cobaltBoots));
                list.add(ShopEntry.item("Iron Helmet", 399, Items.field_151028_Y));
                list.add(ShopEntry.item("Iron Chest", 684, Items.field_151030_Z));
                list.add(ShopEntry.item("Iron Legs", 570, Items.field_151165_aa));
                list.add(ShopEntry.item("Iron Boots", 342, Items.field_151167_ab));
                list.add(ShopEntry.item("Titanium Helmet", 490, ModItems.titaniumHelmet));
                list.add(ShopEntry.item("Titanium Chest", 840, ModItems.titaniumChest));
                list.add(ShopEntry.item("Titanium Legs", 700, ModItems.titaniumLegs));
                list.add(ShopEntry.item("Titanium Boots", 420, ModItems.titaniumBoots));
                list.add(ShopEntry.item("Diamond Helmet", 1050, Items.field_151161_ac));
                list.add(ShopEntry.item("Diamond Chest", 1800, Items.field_151163_ad));
                list.add(ShopEntry.item("Diamond Legs", 1500, Items.field_151173_ae));
                list.add(ShopEntry.item("Diamond Boots", 900, Items.field_151175_af));
                break;
            case MISC:
                list.add(ShopEntry.item("Steak", 15, Items.field_151083_be));
                list.add(ShopEntry.item("Chicken", 10, Items.field_151077_bg));
                list.add(ShopEntry.item("Cookie", 8, Items.field_151106_aX));
                list.add(ShopEntry.item("Stick", 5, Items.field_151055_y));
                list.add(ShopEntry.item("Leather", 20, Items.field_151116_aA));
                list.add(ShopEntry.item("Rotten Flesh", 4, Items.field_151078_bh));
                list.add(ShopEntry.item("Scroll", 50, ModItems.blankScroll));
                break;
            case MINING:
                list.add(ShopEntry.item("Wood Pickaxe", 25, ModItems.pickWood));
                list.add(ShopEntry.item("Stone Pickaxe", 50, ModItems.pickStone));
                list.add(ShopEntry.item("Cobalt Pickaxe", 250, ModItems.pickCobalt));
                list.add(ShopEntry.item("Iron Pickaxe", 450, ModItems.pickIron));
                list.add(ShopEntry.item("Titanium Pickaxe", 900, ModItems.pickTitanium));
                list.add(ShopEntry.item("Platinum Pickaxe", 1800, ModItems.pickPlatinum));
                list.add(ShopEntry.item("Mystic Pickaxe", 4000, ModItems.pickMystic));
                list.add(ShopEntry.item("Mining Stone", 9500, ModItems.miningStone));
                break;
            case INNKEEPER:
                // Innkeeper entries carry no item and no coordinates; only their type says which
                // service the entry stands for.
                list.add(ShopEntry.sleep("Sleep (Day)", 30));
                list.add(ShopEntry.rest("Rest (Night)", 15));
                break;
            case TELEPORTER:
                // Every destination has the same price of 100; only the stored x, y, z coordinates
                // differ.
                list.add(ShopEntry.teleport("Main City", 100, -134, 58, 9));
                list.add(ShopEntry.teleport("Snow Village", 100, -214, 134, -1094));
                list.add(ShopEntry.teleport("Jungle Huts", 100, -1010, 78, 982));
                list.add(ShopEntry.teleport("Desert Town", 100, 1015, 55, -72));
                list.add(ShopEntry.teleport("Vulcano", 100, 330, 54, -816));
                list.add(ShopEntry.teleport("Arena", 100, -238, 68, 846));
                break;
            case MOUNTS:
                // The horse is sold as a spawn action rather than an item, so the entry holds no
                // Item.
                list.add(ShopEntry.spawnHorse("Horse", 7500));
                break;
        }
        return list;
    }

    /**
     * Maps a class and a tier to one weapon. Any tier outside 0 to 5, negatives included, gets the
     * platinum item. Any class that is not mage, assassin or berserk, warrior included, gets the
     * sword line. For example, (CLASS_BERSERK, 2) returns hammerCobalt and (CLASS_WARRIOR, 9)
     * returns swordPlatinum.
     */
    private static Item weaponFor(int playerClass, int tier) {
        switch (playerClass) {
            case PlayerRPGData.CLASS_MAGE:
                switch (tier) {
                    case 0: return ModItems.staffWood;
                    case 1: return ModItems.staffStone;
                    case 2: return ModItems.staffCobalt;
                    case 3: return ModItems.staffIron;
                    case 4: return ModItems.staffTitanium;
                    case 5: return ModItems.staffDiamond;
                    default: return ModItems.staffPlatinum;
                }
            case PlayerRPGData.CLASS_ASSASSIN:
                switch (tier) {
                    case 0: return ModItems.daggerWood;
                    case 1: return ModItems.daggerStone;
                    case 2: return ModItems.daggerCobalt;
                    case 3: return ModItems.daggerIron;
                    case 4: return ModItems.daggerTitanium;
                    case 5: return ModItems.daggerDiamond;
                    default: return ModItems.daggerPlatinum;
                }
            case PlayerRPGData.CLASS_BERSERK:
                switch (tier) {
                    case 0: return ModItems.hammerWood;
                    case 1: return ModItems.hammerStone;
                    case 2: return ModItems.hammerCobalt;
                    case 3: return ModItems.hammerIron;
                    case 4: return ModItems.hammerTitanium;
                    case 5: return ModItems.hammerDiamond;
                    default: return ModItems.hammerPlatinum;
                }
            default:
                switch (tier) {
                    case 0: return ModItems.swordWood;
                    case 1: return ModItems.swordStone;
                    case 2: return ModItems.swordCobalt;
                    case 3: return ModItems.swordIron;
                    case 4: return ModItems.swordTitanium;
                    case 5: return ModItems.swordDiamond;
                    default: return ModItems.swordPlatinum;
                }
        }
    }
}
