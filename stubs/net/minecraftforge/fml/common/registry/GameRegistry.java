// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of GameRegistry, written from how the mod calls it.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/** Keeps the items and recipes it is given, so the host's example can craft and smelt. */
public class GameRegistry {
    /** Host only: smelting input -> result. */
    public static final Map<Item, ItemStack> smelting = new LinkedHashMap<Item, ItemStack>();
    /** Host only: shapeless recipes, output -> ingredients. */
    public static final Map<ItemStack, Object[]> shapeless = new LinkedHashMap<ItemStack, Object[]>();

    public static Item registerItem(Item item, String name) {
        Item.register(item, name);
        return item;
    }

    public static Block registerBlock(Block block, String name) {
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        TileEntity.ids.put(tileEntityClass, id);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        smelting.put(input, output);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        shapeless.put(output, params);
    }
}
