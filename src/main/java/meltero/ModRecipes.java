package meltero;

import java.util.Arrays;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Smelting of the mod ores, remains into crystals, and the three crafted quest orbs (the water orb
 * comes from Leader Bao instead).
 */
public class ModRecipes {

    public static void init() {
        smelt(ModItems.oreCobalt, ModItems.ingotCobalt);
        smelt(ModItems.oreTitanium, ModItems.ingotTitanium);
        smelt(ModItems.orePlatinum, ModItems.ingotPlatinum);
        smelt(ModItems.oreMystic, ModItems.ingotMystic);
        smelt(ModItems.oreIron, Items.field_151042_j);

        // nine remains make one crystal, which ItemSellPrices prices at nine remains
        shapeless(ModItems.magicCrystal, null, ModItems.remainsMagic);
        shapeless(ModItems.airCrystal, null, ModItems.remainsWind);
        shapeless(ModItems.waterCrystal, null, ModItems.remainsWater);
        shapeless(ModItems.earthCrystal, null, ModItems.remainsEarth);
        shapeless(ModItems.fireCrystal, null, ModItems.remainsFire);
        shapeless(ModItems.corruptedCrystal, null, ModItems.remainsCorrupted);
        shapeless(ModItems.wisdomCrystal, null, ModItems.remainsWisdom);

        // a blank orb filled with eight remains of its element
        shapeless(ModItems.orbWind, ModItems.blankOrb, ModItems.remainsWind);
        shapeless(ModItems.orbEarth, ModItems.blankOrb, ModItems.remainsEarth);
        shapeless(ModItems.orbFire, ModItems.blankOrb, ModItems.remainsFire);
    }

    private static void smelt(Item ore, Item ingot) {
        GameRegistry.addSmelting(ore, new ItemStack(ingot), 0.7F);
    }

    /** A full grid of filler, with first (when not null) in place of one filler. */
    private static void shapeless(Item output, Item first, Item filler) {
        Object[] inputs = new Object[9];
        Arrays.fill(inputs, filler);
        if (first != null) inputs[0] = first;
        GameRegistry.addShapelessRecipe(new ItemStack(output), inputs);
    }
}
