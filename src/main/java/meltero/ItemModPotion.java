/*
 * Drinkable item that restores health, mana or both. Right-click starts a 32-tick use. When the
 * use finishes, the server side applies the configured amounts, syncs mana to the player, and one
 * item is removed from the stack. Amounts of zero or less disable that effect and its tooltip
 * line.
 */
package meltero;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemModPotion extends Item {

	private final int color;
	private final int healAmount;
	private final int manaAmount;

	public ItemModPotion(int color, int healAmount, int manaAmount) {
		this.color = color;
		this.healAmount = healAmount;
		this.manaAmount = manaAmount;
		this.func_77625_d(16);
		this.func_77637_a(Reincarnation.tabMeltero);
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		// Use duration in ticks, also passed to func_71008_a when drinking starts.
		return 32;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.DRINK;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Starts the use with the same 32-tick duration; the effect itself comes from func_77654_b
		// when the use ends.
		player.func_71008_a(stack, func_77626_a(stack));
		return stack;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			if (healAmount > 0) {
				player.func_70691_i(healAmount);
			}

			if (manaAmount > 0) {
				PlayerRPGData data = PlayerRPGData.get(player);
				if (data != null) {
					// Mana is capped at maxMana: 50 of 60 plus 25 gives 60.
					data.mana = Math.min(data.maxMana, data.mana + manaAmount);
					if (player instanceof EntityPlayerMP) {
						ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
					}
				}
			}
		}

		// The stack shrinks on both sides, not only where the effects apply, and null is returned
		// once it is empty.
		if (--stack.field_77994_a <= 0) {
			return null;
		}
		return stack;
	}

	@Override
	public int func_82790_a(ItemStack stack, int renderPass) {
		// Only render pass 0 is tinted with the potion colour; the other passes use white.
		return renderPass == 0 ? color : 0xFFFFFF;
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
		if (healAmount > 0) {
			// Integer division: 7 health shows as 3 hearts.
			tooltip.add("\u00a7aRestores " + healAmount / 2 + " hearts.");
		}
		if (manaAmount > 0) {
			tooltip.add("\u00a7bRestores " + manaAmount + " mana.");
		}
	}
}
