// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EnumHelper, written from how the mod calls it.
package net.minecraftforge.common.util;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

/** The stand-in's materials are plain classes, so a new "constant" is a new instance. */
public class EnumHelper {
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency,
            float damage, int enchantability) {
        return new Item.ToolMaterial(damage);
    }

    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, String textureName, int durability,
            int[] reductionAmounts, int enchantability) {
        return new ItemArmor.ArmorMaterial(reductionAmounts);
    }
}
