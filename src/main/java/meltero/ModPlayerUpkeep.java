package meltero;

import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.FoodStats;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

/**
 * Per-player upkeep ticked on PlayerTickEvent:
 * - slow, timer-based mana and health regeneration scaled by Intellect and Stamina,
 * - channels an in-flight teleport (particles, sounds, then the move),
 * - reconciles Agility into a real speed attribute modifier,
 * - refunds part of every food level drop back into the food bar,
 * - converts cash items in the inventory into the banked gold total,
 * - and pushes the state to the client when cash was banked or mana changed.
 */
public class ModPlayerUpkeep {

    /** Fraction of each food level drop that is refunded to the food bar. */
    private static final float STAMINA_REFUND = 0.75f;

    /** How often (in ticks) mana changes are pushed to the client HUD. */
    private static final int SYNC_INTERVAL = 20;

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The player tick fires in both phases, so END alone makes this run once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        EntityPlayer player = event.player;
        // Server side only, which also makes the WorldServer cast in tickTeleportChannel hold.
        if (player == null || player.field_70170_p.field_72995_K) return;

        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;

        data.upkeepTimer++;

        // --- Mana regen: floor 5 ticks, minus 1 per 2 Intellect ---
        int manaRegenDelay = Math.max(5, 24 - (data.statIntellect / 2));
        // Intellect 10 gives a delay of 19 ticks. Intellect 38 or more hits the 5-tick floor.
        // Intellect 0 gives 24.
        if (data.mana < data.maxMana && (data.upkeepTimer % manaRegenDelay == 0)) {
            data.mana = Math.min(data.maxMana, data.mana + 1);
        }

        // --- Vitality: flat slow health regen ---
        // floor 6 ticks, minus 1 per 2 Stamina. Skipped when dead (health <= 0).
        int healthRegenDelay = Math.max(6, 25 - (data.statStamina / 2));
        // Stamina 10 gives a delay of 20 ticks. Stamina 38 or more hits the 6-tick floor. Each
        // regen step heals 1 health point.
        if (player.func_110143_aJ() < player.func_110138_aP() && player.func_110143_aJ() > 0.0F
                && (data.upkeepTimer % healthRegenDelay == 0)) {
            player.func_70691_i(1.0F);
        }

        // channeled teleport, stepped here instead of with a Scheduler
        tickTeleportChannel(player, data);

        // apply Agility as a movement-speed attribute modifier (max +30%)
        applyAgilitySpeed(player, data);

        // refund part of any food level drop back into the food bar
        slowStaminaDrain(player, data);

        // bank any cash items in the inventory into the gold total
        boolean coinsPicked = collectCoins(player, data);

        // periodic client sync of mana so the HUD bar stays accurate
        boolean manaChanged = (data.upkeepTimer % SYNC_INTERVAL == 0 && data.mana != data.lastSyncedMana);
        // Sends only when cash was banked or mana differs on a 20-tick boundary.
        if ((coinsPicked || manaChanged) && player instanceof EntityPlayerMP) {
            // Updated even when the send was triggered by cash, so that mana value is not sent
            // again.
            data.lastSyncedMana = data.mana;
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
        }
    }

    /**
     * Channels a pending teleport: particles are emitted every tick and a sound every
     * 40 ticks while the countdown runs, then the player is moved once it reaches zero.
     * Called once per server tick from onPlayerTick.
     */
    private void tickTeleportChannel(EntityPlayer player, PlayerRPGData data) {
        // Zero or negative means no teleport is channeling.
        if (data.pendingTpTicks <= 0) return;

        WorldServer world = (WorldServer) player.field_70170_p;
        Random rand = player.func_70681_au();
        for (int i = 0; i < 4; i++) {
            world.func_180505_a(EnumParticleTypes.SNOWBALL, false,
                player.field_70165_t + (rand.nextDouble() - 0.5D) * 1.6D,
                player.field_70163_u + rand.nextDouble() * 2.0D,
                player.field_70161_v + (rand.nextDouble() - 0.5D) * 1.6D,
                1, 0.0D, 0.0D, 0.0D, 0.0D);
            world.func_180505_a(EnumParticleTypes.TOWN_AURA, false,
                player.field_70165_t + (rand.nextDouble() - 0.5D) * 1.6D,
                player.field_70163_u + rand.nextDouble() * 2.0D,
                player.field_70161_v + (rand.nextDouble() - 0.5D) * 1.6D,
                1, 0.0D, 0.0D, 0.0D, 0.0D);
        }
        // The sound plays whenever the countdown is a multiple of 40, including the first tick if
        // it starts on one.
        if (data.pendingTpTicks % 40 == 0) {
            player.field_70170_p.func_72956_a(player, "mob.ghast.moan", 0.6F, 1.0F);
        }

        data.pendingTpTicks--;
        // The move happens on the call that reaches zero. A countdown of 100 gives 100 ticks of
        // particles, then the teleport.
        if (data.pendingTpTicks == 0) {
            player.func_70634_a(data.pendingTpX, data.pendingTpY, data.pendingTpZ);
            player.field_70170_p.func_72956_a(player, "mob.endermen.portal", 1.0F, 1.0F);
        }
    }

    /**
     * Fixed id so the same modifier can be found and replaced every tick. Changing it would leave
     * modifiers already applied under the old id in place.
     */
    private static final UUID AGILITY_MODIFIER =
        UUID.fromString("6f3a1c1e-4b7d-4f2a-9c8e-1d5b7a2e9f04");

    private void applyAgilitySpeed(EntityPlayer player, PlayerRPGData data) {
        IAttributeInstance speed =
            player.func_110148_a(SharedMonsterAttributes.field_111263_d);
        AttributeModifier existing =
            speed.func_111127_a(AGILITY_MODIFIER);

        // Agility 12 gives +0.12. Agility 30 or more caps at +0.30.
        double bonus = Math.min(0.30D, data.statAgility * 0.01D);

        if (existing != null) {
            // Exact compare is stable because the bonus is computed the same way every tick.
            if (existing.func_111164_d() == bonus) return; // nothing to change
            speed.func_111124_b(existing);
        }
        if (bonus > 0) {
            // operation 2: multiplies the total
            speed.func_111121_a(new AttributeModifier(
                AGILITY_MODIFIER, "meltero.agility", bonus, 2));
        }
    }

    /**
     * Moves every cash stack in the player's inventory into the banked gold total.
     * Returns true if any cash was converted.
     */
    private boolean collectCoins(EntityPlayer player, PlayerRPGData data) {
        boolean converted = false;
        // Covers every slot the inventory reports, not only the main grid.
        for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++) {
            ItemStack stack = player.field_71071_by.func_70301_a(slot);
            if (stack != null && stack.func_77973_b() == ModItems.cash && stack.field_77994_a > 0) {
                data.gold += stack.field_77994_a;
                player.field_71071_by.func_70299_a(slot, null);
                converted = true;
            }
        }
        // resend the inventory so the emptied slots show on the client
        if (converted && player instanceof EntityPlayerMP) {
            ((EntityPlayerMP) player).func_71120_a(player.field_71069_bz);
        }
        return converted;
    }

    /**
     * When the food level drops, credits a fraction of the drop back into the food bar,
     * so the overall hunger drain is slower. Skipped in creative mode.
     * Returns true if the food level was changed.
     */
    private boolean slowStaminaDrain(EntityPlayer player, PlayerRPGData data) {
        // In creative mode nothing is refunded and lastFoodLevel is not updated.
        if (player.field_71075_bZ.field_75098_d) return false;

        FoodStats food = player.func_71024_bL();
        int level = food.func_75116_a();

        // A negative value means no food level has been recorded yet. The first tick only records
        // one.
        if (data.lastFoodLevel < 0) {
            data.lastFoodLevel = level;
            return false;
        }

        boolean changed = false;

        // a decrease since last tick is hunger just spent; credit a slice of it
        // back, carrying the fractional remainder over in staminaDebt
        if (level < data.lastFoodLevel) {
            // A drop of 1 adds 0.75, which gives no refund yet. A second drop of 1 brings the debt
            // to 1.5, which refunds 1 and leaves 0.5.
            data.staminaDebt += (data.lastFoodLevel - level) * STAMINA_REFUND;
            int refund = (int) data.staminaDebt;
            if (refund > 0) {
                data.staminaDebt -= refund;
                // Capped at the full food bar of 20.
                food.func_75114_a(Math.min(20, level + refund));

                // if saturation is below 1, raise it to exactly 1
                if (food.func_75115_e() < 1.0f) {
                    // Saturation is written by field name, with both the readable and the runtime
                    // names given.
                    ReflectionHelper.setPrivateValue(
                        FoodStats.class, food, 1.0f, "foodSaturationLevel", "field_75125_b");
                }
                changed = true;
            }
        }

        // Reads the level back after the refund, so the next drop is measured from the refunded
        // value.
        data.lastFoodLevel = food.func_75116_a();
        return changed;
    }
}
