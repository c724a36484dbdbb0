// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FML's GameRegistry, written from how the mod calls it.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/** Keeps the items, blocks and recipes it is given, so the host's example can craft and smelt. */
public class GameRegistry {
    /** Host only: a shapeless recipe as given. */
    public static class ShapelessRecipe {
        public final ItemStack output;
        public final List<Object> inputs;

        ShapelessRecipe(ItemStack output, List<Object> inputs) {
            this.output = output;
            this.inputs = inputs;
        }
    }

    /** Host only: smelting input item -> result. */
    public static final Map<Item, ItemStack> smelting = new LinkedHashMap<Item, ItemStack>();
    /** Host only: the shapeless recipes in registration order. */
    public static final List<ShapelessRecipe> shapeless = new ArrayList<ShapelessRecipe>();
    /** Host only: blocks by registered name. */
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();

    public static Item registerItem(Item item, String name) {
        Item.register(item, name);
        return item;
    }

    public static Block registerBlock(Block block, String name) {
        blocks.put(name, block);
        Item.register(new ItemBlock(block), name);
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        TileEntity.addMapping(tileEntityClass, id);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        smelting.put(input, output);
    }

    public static void addSmelting(Block input, ItemStack output, float xp) {
        smelting.put(Item.func_150898_a(input), output);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        shapeless.add(new ShapelessRecipe(output, Arrays.asList(params)));
    }

    /** Host only: forgets the recipes and blocks (a fresh game). */
    public static void reset() {
        smelting.clear();
        shapeless.clear();
        blocks.clear();
    }
}
