/*
 * Adjusts damage through two LivingHurtEvent listeners. One cuts the damage players take according
 * to stamina. The other adds damage to player hits made with an ItemModWeapon, or cancels the hit
 * when checkUsable fails.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModCombatHandler {

	/** Stamina reduces incoming damage, by at most 40% */
	@SubscribeEvent
	public void onPlayerHurt(LivingHurtEvent event) {
		if (!(event.entityLiving instanceof EntityPlayer)) {
			return;
		}

		PlayerRPGData data = PlayerRPGData.get((EntityPlayer) event.entityLiving);
		if (data == null) {
			return;
		}

		if (data.statStamina > 0) {
			// 1% per stamina point up to 40%: stamina 25 turns 8 damage into 6, and stamina 60 is
			// capped at 0.4.
			float reduction = Math.min(0.4f, data.statStamina * 0.01f);
			event.ammount *= (1.0f - reduction);
		}
	}
	
	@SubscribeEvent
	public void onLivingHurt(LivingHurtEvent event) {
		if (!(event.source.func_76346_g() instanceof EntityPlayer)) {
			return;
		}

		EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
		ItemStack held = player.func_70694_bm();
		// Hits without an ItemModWeapon in hand get no bonus and are not cancelled here.
		if (held == null || !(held.func_77973_b() instanceof ItemModWeapon)) {
			return;
		}

		ItemModWeapon weapon = (ItemModWeapon) held.func_77973_b();
		if (!weapon.checkUsable(player, false)) {
			// Not usable: block the attack entirely
			event.setCanceled(true);
			return;
		}

		PlayerRPGData data = PlayerRPGData.get(player);
		if (data == null) {
			return;
		}

		// Striker bonus from class base attack + levelled attack points
		int playerAttack = ModClassStats.baseAttack(data.playerClass) + data.levelAttack;
		// One extra point per full 7 attack: a warrior's 30 plus 5 levelled points gives +5.
		if (playerAttack >= 7) {
			event.ammount += (playerAttack / 7);
		}

		// Strength adds slightly more damage to every hit
		if (data.statStrength > 0) {
			// Each strength point adds 0.25, so 4 strength adds 1.
			event.ammount += data.statStrength * 0.25f;
		}
	}
}
