/*
 * Holds per-class base numbers and turns the player's class into two attribute modifiers. apply
 * computes a health amount and a speed amount and hands each to replace. replace keeps, swaps or
 * removes the modifier under a fixed UUID, so repeated calls leave at most one modifier of each
 * kind. Unknown class ids fall back to the default branch.
 */
package meltero;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Applies player class bonuses as attribute modifiers (max health, speed).
 */
public class ModClassStats {

	/**
	 * Fixed ids let replace find the modifier added on earlier calls.
	 */
	private static final UUID HEALTH_MODIFIER = UUID.fromString("8c6b60fc-9c34-4593-9e21-6db06a2337aa");
	private static final UUID SPEED_MODIFIER = UUID.fromString("3f1d1c37-52a6-40a5-93c1-2b41f2e0a955");

	/** Base attack per class, 0 without a class */
	public static int baseAttack(int playerClass) {
		switch (playerClass) {
		case PlayerRPGData.CLASS_WARRIOR:
			return 30;
		case PlayerRPGData.CLASS_MAGE:
			return 10;
		case PlayerRPGData.CLASS_ASSASSIN:
			return 25;
		case PlayerRPGData.CLASS_BERSERK:
			return 40;
		case PlayerRPGData.CLASS_ARCHER:
			return 10;
		default:
			return 0;
		}
	}

	/** Base max health per class (vanilla is 20) */
	public static int baseHealth(int playerClass) {
		switch (playerClass) {
		case PlayerRPGData.CLASS_WARRIOR:
			return 25;
		case PlayerRPGData.CLASS_MAGE:
			return 15;
		case PlayerRPGData.CLASS_ASSASSIN:
			return 18;
		case PlayerRPGData.CLASS_BERSERK:
			return 30;
		case PlayerRPGData.CLASS_ARCHER:
			return 20;
		default:
			return 20;
		}
	}

	/** Base max mana per class */
	public static int baseMana(int playerClass) {
		switch (playerClass) {
		case PlayerRPGData.CLASS_WARRIOR:
			return 10;
		case PlayerRPGData.CLASS_MAGE:
			return 60;
		case PlayerRPGData.CLASS_ASSASSIN:
			return 3;
		case PlayerRPGData.CLASS_BERSERK:
			return 1;
		case PlayerRPGData.CLASS_ARCHER:
			return 30;
		default:
			return 20;
		}
	}

	/** Movement speed multiplier per class */
	public static float speedMultiplier(int playerClass) {
		switch (playerClass) {
		case PlayerRPGData.CLASS_MAGE:
			return 1.1f;
		case PlayerRPGData.CLASS_ASSASSIN:
			return 1.35f;
		case PlayerRPGData.CLASS_BERSERK:
			return 0.8f;
		case PlayerRPGData.CLASS_ARCHER:
			return 1.24f;
		default:
			return 1.0f;
		}
	}

	/**
	 * Applies class attribute modifiers to the player, removing any that are no
	 * longer correct. Safe to call repeatedly.
	 */
	public static void apply(EntityPlayer player, PlayerRPGData data) {
		boolean hasClass = data.hasClass();

		IAttributeInstance health = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
		replace(health, HEALTH_MODIFIER, "meltero.classHealth",
				hasClass ? baseHealth(data.playerClass) - 20.0 : 0.0, 0);

		IAttributeInstance speed = player.func_110148_a(SharedMonsterAttributes.field_111263_d);
		replace(speed, SPEED_MODIFIER, "meltero.classSpeed",
				hasClass ? speedMultiplier(data.playerClass) - 1.0 : 0.0, 2);

		// Lowering max health, for example from warrior 25 to mage 15, could leave health above
		// the new maximum, so health is clamped to it.
		if (player.func_110143_aJ() > player.func_110138_aP()) {
			player.func_70606_j(player.func_110138_aP());
		}
	}

	private static void replace(IAttributeInstance attribute, UUID id, String name, double amount, int operation) {
		AttributeModifier existing = attribute.func_111127_a(id);
		if (existing != null) {
			// The same expression produces the amount on every call, so exact comparison is
			// enough; on a match the modifier is left in place.
			if (existing.func_111164_d() == amount) {
				return;
			} else {
				attribute.func_111124_b(existing);
			}
		}
		// A zero amount only removes, so a player without a class ends up with neither modifier.
		if (amount != 0.0) {
			attribute.func_111121_a(new AttributeModifier(id, name, amount, operation));
		}
	}
}
