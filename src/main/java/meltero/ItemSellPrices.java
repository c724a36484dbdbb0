/*
 * Builds a fixed sell-price table when the class is first loaded and answers price lookups from
 * it. Most prices come from a ladder that starts at 5 for stone ore and doubles or scales from
 * there, so changing priceStoneOre moves nearly every entry. put skips null items. Any ModItems
 * field that is still null when this class initialises therefore gets no entry, and getPrice
 * reports 0 for it.
 */
package meltero;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class ItemSellPrices {

	/**
	 * Filled only by the static block; a second put for the same item would replace the earlier
	 * price.
	 */
	private static final Map<Item, Integer> PRICES = new HashMap<Item, Integer>();

	static {
		// Ore price ladder
		final int priceStoneOre = 5;
		// Ore ladder: stone 5, cobalt 10, iron 20, titanium 40, platinum 60 (40 × 1.5), and mystic
		// fixed at 100.
		final int priceCobaltOre = priceStoneOre * 2;
		final int priceIronOre = priceCobaltOre * 2;
		final int priceTitaniumOre = priceIronOre * 2;
		final int pricePlatinumOre = (int) (priceTitaniumOre * 1.5F);
		final int priceMysticOre = 100;

		// Ingots: cobalt 15, iron 30, titanium 50 (20 × 2.5), diamond 55, platinum 75, mystic 120;
		// the int cast truncates the float products.
		final int priceIngotCobalt = priceStoneOre * 3;
		final int priceIngotIron = priceCobaltOre * 3;
		final int priceIngotTitanium = (int) (priceIronOre * 2.5F);
		final int priceDiamond = (int) (priceIngotTitanium * 1.1F);
		final int priceIngotPlatinum = (int) (priceIngotTitanium * 1.5F);
		final int priceIngotMystic = pricePlatinumOre * 2;

		// Ore
		put(ModItems.oreStone, priceStoneOre);
		put(ModItems.oreCobalt, priceCobaltOre);
		put(ModItems.oreIron, priceIronOre);
		put(ModItems.oreTitanium, priceTitaniumOre);
		put(ModItems.orePlatinum, pricePlatinumOre);
		put(ModItems.oreMystic, priceMysticOre);

		// Ingots
		put(ModItems.ingotCobalt, priceIngotCobalt);
		put(ModItems.ingotTitanium, priceIngotTitanium);
		put(ModItems.ingotPlatinum, priceIngotPlatinum);
		put(ModItems.ingotMystic, priceIngotMystic);

		// Basic items
		put(ModItems.manaPotion, priceIngotCobalt + priceStoneOre * 2);
		put(ModItems.healthPotion, 22);

		// The dust tiers are multiples of one base of 50 (iron ingot 30 + iron ore 20): 50, 100,
		// 150, 200, 250.
		put(ModItems.dustArcane, priceIngotIron + priceIronOre);
		put(ModItems.dustDivine, (priceIngotIron + priceIronOre) * 2);
		put(ModItems.dustSupernatural, (priceIngotIron + priceIronOre) * 3);
		put(ModItems.dustApocalyptic, (priceIngotIron + priceIronOre) * 4);
		put(ModItems.dustInfinity, (priceIngotIron + priceIronOre) * 5);

		// Integer division makes 5 / 2 equal 2, so wind remains cost 3; the chain then gives water
		// 6, earth 10, fire 14 and corrupted 20.
		final int priceRemainsWind = priceStoneOre / 2 + 1;
		final int priceRemainsWater = priceRemainsWind + priceRemainsWind;
		final int priceRemainsEarth = priceRemainsWater + 4;
		final int priceRemainsFire = priceRemainsEarth + 4;
		final int priceRemainsCorrupted = priceRemainsFire + 6;

		// Magic remains cost 2 and wisdom remains 40.
		final int priceRemainsMagic = priceRemainsWind - 1;
		final int priceRemainsWisdom = priceRemainsMagic * 20;

		put(ModItems.remainsWind, priceRemainsWind);
		put(ModItems.remainsWater, priceRemainsWater);

		put(ModItems.remainsEarth, priceRemainsEarth);

		put(ModItems.remainsFire, priceRemainsFire);

		put(ModItems.remainsCorrupted, priceRemainsCorrupted);

		put(ModItems.remainsMagic, priceRemainsMagic);
		put(ModItems.remainsWisdom, priceRemainsWisdom);

		// Crystals
		put(ModItems.magicCrystal, priceRemainsMagic * 9);
		put(ModItems.corruptedCrystal, priceRemainsCorrupted * 9);

		put(ModItems.airCrystal, priceRemainsWind * 9);
		put(ModItems.waterCrystal, priceRemainsWater * 9);
		put(ModItems.earthCrystal, priceRemainsEarth * 9);
		put(ModItems.fireCrystal, priceRemainsFire * 9);

		put(ModItems.wisdomCrystal, priceRemainsWisdom * 9);
		put(ModItems.mysticCrystal, 162);

		// Pickaxes
		put(ModItems.pickWood, 5);
		put(ModItems.pickStone, 10);
		put(ModItems.pickCobalt, 20);
		
		put(ModItems.pickIron, 40);
		put(ModItems.pickTitanium, 80);
		put(ModItems.pickPlatinum, 160);
		put(ModItems.pickMystic, 320);
		
		// Loot
		put(ModItems.ogreBone, priceStoneOre * 2 * 10);
		put(ModItems.ogreClub, priceIngotCobalt * 20);
		put(ModItems.crushedOgreBone, priceStoneOre * 4);

		// Boar
		put(ModItems.boarTooth, priceStoneOre);
		put(ModItems.boarFur, priceStoneOre * 3 + 4);

		// Boss drops
		put(ModItems.brokenStaff, priceStoneOre * 4);
		put(ModItems.staffTop, priceStoneOre * 8);
		put(ModItems.staffBottom, priceStoneOre * 8);

		put(ModItems.blankScroll, priceStoneOre * 5);
		put(ModItems.magicGem, priceStoneOre * 20);
		put(ModItems.mageBook, priceStoneOre * 28);

		put(ModItems.scorpionPoison, priceCobaltOre * 3);
		put(ModItems.scorpionClaws, priceCobaltOre * 5);
		put(ModItems.snakeHide, priceStoneOre * 4);
		// Ten earth remains plus twenty stone ores: 100 + 100 = 200.
		put(ModItems.perfectSnakeHide, priceRemainsEarth * 10 + priceStoneOre * 20);
		put(ModItems.poisonousString, priceCobaltOre * 3);
		put(ModItems.magicLeaf, priceStoneOre * 60);

		// The remains tiers cost 100, 200, then 800 for the third.
		put(ModItems.armorRemains, priceIngotTitanium * 2);
		put(ModItems.armorRemains2, priceIngotTitanium * 2 * 2);
		put(ModItems.armorRemains3, priceIngotTitanium * 2 * 2 * 4);

		put(ModItems.weaponRemains, priceIngotTitanium * 2);
		put(ModItems.weaponRemains2, priceIngotTitanium * 2 * 2);
		put(ModItems.weaponRemains3, priceIngotTitanium * 2 * 2 * 4);

		put(ModItems.creeperBone, priceStoneOre * 80);

		// Vanilla items
		put(Items.field_151042_j, priceStoneOre * 6);
		put(Items.field_151041_m, priceStoneOre);
		put(Items.field_151052_q, priceStoneOre * 2);
		put(Items.field_151040_l, priceIronOre * 3);
		put(Items.field_151048_u, priceStoneOre * 22);

		// Swords and basic weapons
		put(ModItems.swordWood, priceStoneOre);
		put(ModItems.swordStone, priceStoneOre * 2);
		put(ModItems.swordIron, priceIronOre * 3);
		put(ModItems.swordDiamond, priceStoneOre * 22);

		put(ModItems.daggerWood, priceStoneOre);
		put(ModItems.staffWood, priceStoneOre);
		put(ModItems.hammerWood, priceStoneOre);

		put(ModItems.daggerStone, priceStoneOre);
		put(ModItems.staffStone, priceStoneOre * 2);
		// 5 + 20 = 25.
		put(ModItems.hammerStone, priceStoneOre + priceStoneOre * 4);

		// Modded weaponry
		put(ModItems.daggerCobalt, priceStoneOre * 3);
		put(ModItems.staffCobalt, priceIngotCobalt * 2);
		put(ModItems.hammerCobalt, priceIngotCobalt * 5);
		put(ModItems.swordCobalt, priceIngotCobalt * 2);

		put(ModItems.daggerIron, priceStoneOre * 6);
		put(ModItems.staffIron, priceIngotIron * 2);
		put(ModItems.hammerIron, priceIngotIron * 5);

		put(ModItems.daggerTitanium, priceStoneOre * 10);
		put(ModItems.staffTitanium, priceIngotTitanium * 2);
		put(ModItems.hammerTitanium, priceIngotTitanium * 5);
		put(ModItems.swordTitanium, priceIngotTitanium * 2);

		put(ModItems.daggerDiamond, priceDiamond);
		put(ModItems.staffDiamond, priceDiamond * 2);
		put(ModItems.hammerDiamond, priceDiamond * 5);

		put(ModItems.daggerPlatinum, priceIngotPlatinum);
		put(ModItems.staffPlatinum, priceIngotPlatinum * 2);
		put(ModItems.hammerPlatinum, priceIngotPlatinum * 5);
		put(ModItems.swordPlatinum, priceIngotPlatinum * 2);

		put(ModItems.daggerMystic, priceIngotMystic);
		put(ModItems.staffMystic, priceIngotMystic * 2);
		put(ModItems.hammerMystic, priceIngotMystic * 5);
		put(ModItems.swordMystic, priceIngotMystic * 2);

		// Dust weapons
		put(ModItems.daggerArcane, priceIngotCobalt * 2);
		put(ModItems.staffArcane, priceIngotCobalt * 2 + priceIngotIron);
		put(ModItems.hammerArcane, priceIngotCobalt * 2 + priceIngotIron * 2);
		put(ModItems.swordArcane, priceIngotCobalt * 2 + priceIngotIron);

		put(ModItems.daggerDivine, priceIngotCobalt * 3);
		put(ModItems.staffDivine, priceIngotCobalt * 3 + priceIngotIron);
		put(ModItems.hammerDivine, priceIngotCobalt * 3 + priceIngotIron * 2);
		put(ModItems.swordDivine, priceIngotCobalt * 3 + priceIngotIron);

		put(ModItems.daggerSupernatural, priceIngotCobalt * 4);
		put(ModItems.staffSupernatural, priceIngotCobalt * 4 + priceIngotIron);
		put(ModItems.hammerSupernatural, priceIngotCobalt * 4 + priceIngotIron * 2);
		put(ModItems.swordSupernatural, priceIngotCobalt * 4 + priceIngotIron);

		put(ModItems.daggerApocalyptic, priceIngotCobalt * 5);
		put(ModItems.staffApocalyptic, priceIngotCobalt * 5 + priceIngotIron);
		put(ModItems.hammerApocalyptic, priceIngotCobalt * 5 + priceIngotIron * 2);
		put(ModItems.swordApocalyptic, priceIngotCobalt * 5 + priceIngotIron);

		put(ModItems.daggerInfinity, priceIngotCobalt * 7);
		put(ModItems.staffInfinity, priceIngotCobalt * 7 + priceIngotIron);
		put(ModItems.hammerInfinity, priceIngotCobalt * 7 + priceIngotIron * 2);
		put(ModItems.swordInfinity, priceIngotCobalt * 7 + priceIngotIron);
	}

	private static void put(Item item, int price) {
		// Without this check, HashMap would take null as a key, so every unset item would collapse
		// onto one shared entry.
		if (item != null) {
			PRICES.put(item, price);
		}
	}

	/** @return the sell price of the item, 0 if it has none */
	public static int getPrice(Item item) {
		// Unlisted items and null return 0, since put never stores a null key.
		Integer price = PRICES.get(item);
		return price != null ? price : 0;
	}
}
