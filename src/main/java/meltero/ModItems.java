/*
 * Builds the mod's items during loading and keeps each one in a public static field that other
 * code reads, such as the cash check in ModCoinPickup. init must run before any of these fields is
 * read, because until then they are null. The small factories weapon, staff, pick, armor and item
 * each build one kind of item. Each of them ends in register, which sets the item's name and
 * creative tab and registers it under that same name.
 */
package meltero;

import static meltero.ModMaterials.WeaponTier.*;

import meltero.ModMaterials.WeaponTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemPickaxe;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Every item of the mod. Each is named and registered under its field name, which is also the name
 * the example and the shops use.
 */
public class ModItems {

    // weapons, one row per tier
    public static Item swordWood, daggerWood, hammerWood, staffWood;
    public static Item swordStone, daggerStone, hammerStone, staffStone;
    public static Item swordCobalt, daggerCobalt, hammerCobalt, staffCobalt;
    public static Item swordIron, daggerIron, hammerIron, staffIron;
    public static Item swordTitanium, daggerTitanium, hammerTitanium, staffTitanium;
    public static Item swordDiamond, daggerDiamond, hammerDiamond, staffDiamond;
    public static Item swordPlatinum, daggerPlatinum, hammerPlatinum, staffPlatinum;
    public static Item swordMystic, daggerMystic, hammerMystic, staffMystic;
    public static Item swordArcane, daggerArcane, hammerArcane, staffArcane;
    public static Item swordDivine, daggerDivine, hammerDivine, staffDivine;
    public static Item swordSupernatural, daggerSupernatural, hammerSupernatural, staffSupernatural;
    public static Item swordApocalyptic, daggerApocalyptic, hammerApocalyptic, staffApocalyptic;
    public static Item swordInfinity, daggerInfinity, hammerInfinity, staffInfinity;
    /**
     * The four elemental swords are the only items of the ELEMENTAL tier. No dagger, hammer or
     * staff is made of that tier.
     */
    public static Item swordElementalAir, swordElementalWater, swordElementalEarth,
            swordElementalFire;

    // tools and armour
    public static Item pickWood, pickStone, pickCobalt, pickIron, pickTitanium, pickPlatinum,
            pickMystic;
    /**
     * Armour comes only in cobalt and titanium, with four pieces each. These match the eight armor
     * calls in init.
     */
    public static Item cobaltHelmet, cobaltChest, cobaltLegs, cobaltBoots;
    public static Item titaniumHelmet, titaniumChest, titaniumLegs, titaniumBoots;

    // potions
    public static Item healthPotion, manaPotion;

    // ores and ingots
    public static Item oreStone, oreCobalt, oreIron, oreTitanium, orePlatinum, oreMystic;
    public static Item ingotCobalt, ingotTitanium, ingotPlatinum, ingotMystic;

    // remains, crystals and dust
    public static Item remainsMagic, remainsWind, remainsWater, remainsEarth, remainsFire,
            remainsCorrupted, remainsWisdom;
    public static Item magicCrystal, airCrystal, waterCrystal, earthCrystal, fireCrystal,
            corruptedCrystal, wisdomCrystal, mysticCrystal;
    public static Item dustArcane, dustDivine, dustSupernatural, dustApocalyptic, dustInfinity;

    // loot
    public static Item boarTooth, boarFur, ogreBone, ogreClub, crushedOgreBone, creeperBone;
    public static Item brokenStaff, staffTop, staffBottom, blankScroll, magicGem, mageBook;
    public static Item scorpionPoison, scorpionClaws, snakeHide, perfectSnakeHide, poisonousString,
            magicLeaf;
    public static Item armorRemains, armorRemains2, armorRemains3;
    public static Item weaponRemains, weaponRemains2, weaponRemains3;

    // quest items and the rest
    public static Item artifact, blankOrb, orbWind, orbWater, orbEarth, orbFire;
    /**
     * ModCoinPickup compares picked-up stacks against cash. init must set this field before any
     * pickup event runs.
     */
    public static Item cash, lifeCrystal, miningStone;

    public static void init() {
        // A tier's sword, dagger and hammer are all plain ItemModWeapon of that tier, so they hit
        // for the same 4 + tier damage and need the same level. Only their names tell them apart.
        // The staff is an ItemModStaff, which casts a spell instead of hitting.
        swordWood = weapon("swordWood", WOOD); daggerWood = weapon("daggerWood", WOOD);
        hammerWood = weapon("hammerWood", WOOD); staffWood = staff("staffWood", WOOD);
        swordStone = weapon("swordStone", STONE); daggerStone = weapon("daggerStone", STONE);
        hammerStone = weapon("hammerStone", STONE); staffStone = staff("staffStone", STONE);
        swordCobalt = weapon("swordCobalt", COBALT); daggerCobalt = weapon("daggerCobalt", COBALT);
        hammerCobalt = weapon("hammerCobalt", COBALT); staffCobalt = staff("staffCobalt", COBALT);
        swordIron = weapon("swordIron", IRON); daggerIron = weapon("daggerIron", IRON);
        hammerIron = weapon("hammerIron", IRON); staffIron = staff("staffIron", IRON);
        swordTitanium = weapon("swordTitanium", TITANIUM);
        daggerTitanium = weapon("daggerTitanium", TITANIUM);
        hammerTitanium = weapon("hammerTitanium", TITANIUM);
        staffTitanium = staff("staffTitanium", TITANIUM);
        // diamond weapons take the EMERALD row, the name vanilla gives its diamond material
        swordDiamond = weapon("swordDiamond", EMERALD);
        daggerDiamond = weapon("daggerDiamond", EMERALD);
        hammerDiamond = weapon("hammerDiamond", EMERALD);
        staffDiamond = staff("staffDiamond", EMERALD);
        swordPlatinum = weapon("swordPlatinum", PLATINUM);
        daggerPlatinum = weapon("daggerPlatinum", PLATINUM);
        hammerPlatinum = weapon("hammerPlatinum", PLATINUM);
        staffPlatinum = staff("staffPlatinum", PLATINUM);
        swordMystic = weapon("swordMystic", MYSTIC); daggerMystic = weapon("daggerMystic", MYSTIC);
        hammerMystic = weapon("hammerMystic", MYSTIC); staffMystic = staff("staffMystic", MYSTIC);
        swordArcane = weapon("swordArcane", ARCANE); daggerArcane = weapon("daggerArcane", ARCANE);
        hammerArcane = weapon("hammerArcane", ARCANE); staffArcane = staff("staffArcane", ARCANE);
        swordDivine = weapon("swordDivine", DIVINE); daggerDivine = weapon("daggerDivine", DIVINE);
        hammerDivine = weapon("hammerDivine", DIVINE); staffDivine = staff("staffDivine", DIVINE);
        swordSupernatural = weapon("swordSupernatural", SUPERNATURAL);
        daggerSupernatural = weapon("daggerSupernatural", SUPERNATURAL);
        hammerSupernatural = weapon("hammerSupernatural", SUPERNATURAL);
        staffSupernatural = staff("staffSupernatural", SUPERNATURAL);
        swordApocalyptic = weapon("swordApocalyptic", APOCALYPTIC);
        daggerApocalyptic = weapon("daggerApocalyptic", APOCALYPTIC);
        hammerApocalyptic = weapon("hammerApocalyptic", APOCALYPTIC);
        staffApocalyptic = staff("staffApocalyptic", APOCALYPTIC);
        swordInfinity = weapon("swordInfinity", INFINITY);
        daggerInfinity = weapon("daggerInfinity", INFINITY);
        hammerInfinity = weapon("hammerInfinity", INFINITY);
        staffInfinity = staff("staffInfinity", INFINITY);
        // The elemental swords share one tier, so in this code they differ only by name.
        swordElementalAir = weapon("swordElementalAir", ELEMENTAL);
        swordElementalWater = weapon("swordElementalWater", ELEMENTAL);
        swordElementalEarth = weapon("swordElementalEarth", ELEMENTAL);
        swordElementalFire = weapon("swordElementalFire", ELEMENTAL);

        // Wood, stone and iron picks use vanilla ToolMaterial. The mod metals use ModMaterials'
        // tool materials. The material sets the pick's harvest level, mining speed and durability.
        pickWood = pick("pickWood", Item.ToolMaterial.WOOD);
        pickStone = pick("pickStone", Item.ToolMaterial.STONE);
        pickCobalt = pick("pickCobalt", ModMaterials.COBALT_TOOL);
        pickIron = pick("pickIron", Item.ToolMaterial.IRON);
        pickTitanium = pick("pickTitanium", ModMaterials.TITANIUM_TOOL);
        pickPlatinum = pick("pickPlatinum", ModMaterials.PLATINUM_TOOL);
        pickMystic = pick("pickMystic", ModMaterials.MYSTIC_TOOL);

        // armour slots 0-3 are helmet, chest, legs, boots
        cobaltHelmet = armor("cobaltHelmet", ModMaterials.COBALT_ARMOR, 0);
        cobaltChest = armor("cobaltChest", ModMaterials.COBALT_ARMOR, 1);
        cobaltLegs = armor("cobaltLegs", ModMaterials.COBALT_ARMOR, 2);
        cobaltBoots = armor("cobaltBoots", ModMaterials.COBALT_ARMOR, 3);
        // Titanium repeats the cobalt set with TITANIUM_ARMOR. The slot number passed, not the
        // name, decides where each piece is worn.
        titaniumHelmet = armor("titaniumHelmet", ModMaterials.TITANIUM_ARMOR, 0);
        titaniumChest = armor("titaniumChest", ModMaterials.TITANIUM_ARMOR, 1);
        titaniumLegs = armor("titaniumLegs", ModMaterials.TITANIUM_ARMOR, 2);
        titaniumBoots = armor("titaniumBoots", ModMaterials.TITANIUM_ARMOR, 3);

        // Potions need constructor arguments, so they skip the item helper and go straight to
        // register. Each potion sets one of the two trailing arguments and leaves the other at 0.
        healthPotion = register(new ItemModPotion(0xFF3030, 8, 0), "healthPotion");
        manaPotion = register(new ItemModPotion(0x3050FF, 0, 20), "manaPotion");

        // Ores, ingots and the materials below are plain Item instances with no behaviour of their
        // own. Any use they have comes from code that refers to these fields.
        oreStone = item("oreStone"); oreCobalt = item("oreCobalt"); oreIron = item("oreIron");
        oreTitanium = item("oreTitanium"); orePlatinum = item("orePlatinum");
        oreMystic = item("oreMystic");
        ingotCobalt = item("ingotCobalt"); ingotTitanium = item("ingotTitanium");
        ingotPlatinum = item("ingotPlatinum"); ingotMystic = item("ingotMystic");

        remainsMagic = item("remainsMagic"); remainsWind = item("remainsWind");
        remainsWater = item("remainsWater"); remainsEarth = item("remainsEarth");
        remainsFire = item("remainsFire"); remainsCorrupted = item("remainsCorrupted");
        remainsWisdom = item("remainsWisdom");
        magicCrystal = item("magicCrystal"); airCrystal = item("airCrystal");
        waterCrystal = item("waterCrystal"); earthCrystal = item("earthCrystal");
        fireCrystal = item("fireCrystal"); corruptedCrystal = item("corruptedCrystal");
        wisdomCrystal = item("wisdomCrystal"); mysticCrystal = item("mysticCrystal");
        dustArcane = item("dustArcane"); dustDivine = item("dustDivine");
        dustSupernatural = item("dustSupernatural"); dustApocalyptic = item("dustApocalyptic");
        dustInfinity = item("dustInfinity");

        boarTooth = item("boarTooth"); boarFur = item("boarFur"); ogreBone = item("ogreBone");
        ogreClub = item("ogreClub"); crushedOgreBone = item("crushedOgreBone");
        creeperBone = item("creeperBone");
        brokenStaff = item("brokenStaff"); staffTop = item("staffTop");
        staffBottom = item("staffBottom");
        blankScroll = item("blankScroll"); magicGem = item("magicGem"); mageBook = item("mageBook");
        scorpionPoison = item("scorpionPoison"); scorpionClaws = item("scorpionClaws");
        snakeHide = item("snakeHide"); perfectSnakeHide = item("perfectSnakeHide");
        poisonousString = item("poisonousString"); magicLeaf = item("magicLeaf");
        armorRemains = item("armorRemains"); armorRemains2 = item("armorRemains2");
        armorRemains3 = item("armorRemains3");
        weaponRemains = item("weaponRemains"); weaponRemains2 = item("weaponRemains2");
        weaponRemains3 = item("weaponRemains3");

        // The artifact and the orbs are plain items too. Nothing in their construction marks them
        // as quest items.
        artifact = item("artifact"); blankOrb = item("blankOrb");
        orbWind = item("orbWind"); orbWater = item("orbWater");
        orbEarth = item("orbEarth"); orbFire = item("orbFire");
        // Cash is built inline rather than through item so that its stack limit of 64 is set
        // explicitly. Picked-up cash never stays a stack in the inventory, because ModCoinPickup
        // banks it as gold.
        cash = register(new Item().func_77625_d(64), "cash");
        lifeCrystal = item("lifeCrystal"); miningStone = item("miningStone");
    }

    /**
     * Used for swords, daggers, hammers and the elemental swords alike. The tier alone sets the
     * item's damage, durability and level requirement.
     */
    private static Item weapon(String name, WeaponTier tier) {
        return register(new ItemModWeapon(tier), name);
    }

    /**
     * Staffs get ItemModStaff, whose right-click spends mana and starts a cooldown to cast a spell
     * scaled by the tier.
     */
    private static Item staff(String name, WeaponTier tier) {
        return register(new ItemModStaff(tier), name);
    }

    private static Item pick(String name, Item.ToolMaterial material) {
        // ItemPickaxe's constructor is protected, hence the empty subclass.
        return register(new ItemPickaxe(material) {}, name);
    }

    /**
     * The middle argument, ItemArmor's render index, is 0 for all eight pieces. The slot runs from
     * 0 for the helmet to 3 for the boots.
     */
    private static Item armor(String name, ItemArmor.ArmorMaterial material, int slot) {
        return register(new ItemArmor(material, 0, slot), name);
    }

    /**
     * For items that keep the vanilla Item defaults, including a stack size of 64.
     */
    private static Item item(String name) {
        return register(new Item(), name);
    }

    /**
     * Sets the unlocalized name and the creative tab in one chain, then registers the item under
     * the same name. This way the translation key and the registry name never differ. It returns
     * the item so that init can store it in a single statement.
     */
    private static Item register(Item item, String name) {
        item.func_77655_b(name).func_77637_a(Reincarnation.tabMeltero);
        GameRegistry.registerItem(item, name);
        return item;
    }
}
