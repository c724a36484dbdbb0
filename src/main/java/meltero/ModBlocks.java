package meltero;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The mod's one block: the Sell Block in front of the Merchant (placed by NpcPlacements).
 */
public class ModBlocks {

    public static Block sellBlock;

    public static void init() {
        sellBlock = new BlockSell().func_149663_c("sellBlock")
                .func_149647_a(Reincarnation.tabMeltero);
        GameRegistry.registerBlock(sellBlock, "sellBlock");
    }

    /**
     * Holds one stack in a TileEntitySell. A right-click on an empty block puts up to 64 of the
     * held item up for sale and claims the block; each later click of the owner sells one unit.
     */
    public static class BlockSell extends BlockContainer {

        public BlockSell() {
            super(Material.field_151575_d);
        }

        @Override
        public TileEntity func_149915_a(World world, int meta) {
            return new TileEntitySell();
        }

        @Override
        public int func_149645_b() {
            // BlockContainer renders nothing (-1); 3 draws the block's model.
            return 3;
        }

        @Override
        public boolean func_180639_a(World world, BlockPos pos, IBlockState state,
                EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
            // The stock and the gold change on the server only; the client just takes the click.
            if (world.field_72995_K) return true;
            TileEntity tile = world.func_175625_s(pos);
            if (!(tile instanceof TileEntitySell)) return false;
            TileEntitySell sell = (TileEntitySell) tile;
            ItemStack stock = sell.func_70301_a(0);

            if (stock == null) {
                ItemStack held = player.func_70694_bm();
                if (held == null) return false;
                if (ItemSellPrices.getPrice(held.func_77973_b()) <= 0) {
                    tell(player, "\u00a7cThe merchant won't buy that.");
                    return true;
                }
                int count = Math.min(sell.func_70297_j_(), held.field_77994_a);
                sell.func_70299_a(0, held.func_77979_a(count));
                // An emptied stack must leave the hand, or an item of size 0 would stay held.
                if (held.field_77994_a <= 0) player.func_70062_b(0, null);
                // claimBy needs the stack in place first.
                sell.claimBy(player);
                tell(player, "\u00a7aThe merchant takes \u00a7f" + count
                        + "\u00a7a items. Right-click the block to sell them one by one.");
            } else if (sell.isOwner(player)) {
                // Read before the sale, which may empty the slot.
                int price = ItemSellPrices.getPrice(stock.func_77973_b());
                if (sell.sellOneUnit(player)) {
                    PlayerRPGData data = PlayerRPGData.get(player);
                    tell(player, "\u00a7aSold one for \u00a7e" + price
                            + "\u00a7a gold. You have \u00a7e" + data.gold + "\u00a7a gold.");
                    ModNetwork.INSTANCE.sendTo(
                            new PacketSyncRPGData(data), (EntityPlayerMP) player);
                }
            } else {
                tell(player, "\u00a7cSomeone else is already selling here.");
            }
            return true;
        }

        private static void tell(EntityPlayer player, String text) {
            player.func_145747_a(new ChatComponentText(text));
        }
    }
}
