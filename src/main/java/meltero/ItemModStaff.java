package meltero;

import meltero.ModMaterials.WeaponTier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

/**
 * Mage staff of one WeaponTier. A right-click casts an EntityModSpell for 4 + the tier's damage +
 * the player's levelMageAttack, costing mana and starting a short cooldown.
 */
public class ItemModStaff extends Item {

    private static final int MANA_COST = 5;
    private static final int COOLDOWN_TICKS = 20;

    private final WeaponTier tier;

    public ItemModStaff(WeaponTier tier) {
        this.tier = tier;
        this.func_77625_d(1);
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // Mana and cooldown live on the server copy; the client learns them from the sync.
        if (world.field_72995_K) return stack;
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return stack;

        // magicCooldown holds the world time at which the next cast is allowed.
        long now = world.func_82737_E();
        if (now < data.magicCooldown) return stack;
        if (data.mana < MANA_COST) {
            player.func_145747_a(new ChatComponentText("\u00a7cNot enough mana."));
            return stack;
        }

        data.mana -= MANA_COST;
        data.magicCooldown = now + COOLDOWN_TICKS;
        world.func_72838_d(new EntityModSpell(world, player,
                4 + tier.getDamageVsEntity() + data.levelMageAttack));
        world.func_72956_a(player, "mob.ghast.fireball", 1.0F, 1.0F);
        ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
        return stack;
    }
}
