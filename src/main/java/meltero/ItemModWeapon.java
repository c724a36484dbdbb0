package meltero;

import com.google.common.collect.Multimap;

import meltero.ModMaterials.WeaponTier;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ChatComponentText;

/**
 * Sword, dagger or hammer of one WeaponTier. It hits for 4 + the tier's damage, like a vanilla
 * sword, but only for a player of at least the tier's level (ModCombatHandler cancels the hit
 * otherwise).
 */
public class ItemModWeapon extends Item {

    private final WeaponTier tier;

    public ItemModWeapon(WeaponTier tier) {
        this.tier = tier;
        this.func_77625_d(1);
        this.func_77656_e(tier.getMaxUses());
    }

    /** True when the player's level reaches the tier's levelToWear; notify says the level needed. */
    public boolean checkUsable(EntityPlayer player, boolean notify) {
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data != null && data.currentLevel >= tier.getLevelToWear()) {
            return true;
        }
        if (notify) {
            player.func_145747_a(new ChatComponentText(
                    "\u00a7cYou need to be level " + tier.getLevelToWear() + " to use this weapon."));
        }
        return false;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h() {
        // The same attack-damage modifier a vanilla sword adds while held.
        Multimap<String, AttributeModifier> map = super.func_111205_h();
        map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                new AttributeModifier(field_111210_e, "Weapon modifier", 4.0F + tier.getDamageVsEntity(), 0));
        return map;
    }
}
