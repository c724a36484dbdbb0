/*
 * Provides a melee boss that targets whoever hurt it, or else the nearest player, and that puts a
 * ModItems.swordElementalAir in its held slot whenever that slot is found empty on the server.
 * Health, attack, speed and armor come from subclass hooks, and the boss is drawn fully lit. Its
 * death handling runs once on the server. Each player within 128 blocks whose quest step equals
 * getFightStep() gets getQuestStep() added and a new task message, and then the optional quest
 * drop falls.
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** A close-quarters boss that pursues players and hits hard. */
public abstract class EntityModBossMelee extends EntityModHostileBase {

    /** Guards against handling the death / quest update twice. */
    private boolean died = false;

    public EntityModBossMelee(World world) {
        super(world);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(
                this, EntityPlayer.class, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(
                this, EntityPlayer.class, 16.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        // Target priority 1 retaliates against an attacker before the nearest-player search at
        // priority 2 is used.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(
                this, EntityPlayer.class, true));
        // Every melee boss gets this fixed level 45, and no hook changes it.
        this.mobLevel = 45;
        this.func_96120_a(0, 0.0F);
    }

    @Override
    public void func_70636_d() {
        // The inherited update runs first. The sword check then re-equips on any server update
        // where func_70694_bm() returns null.
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K && this.func_70694_bm() == null) {
            this.func_70062_b(0, new ItemStack(ModItems.swordElementalAir));
        }
    }

    @Override
    public int func_70658_aO() {
        // Armor is read from the subclass hook on every call rather than stored.
        return getBossArmor();
    }

    protected abstract int getBossArmor();

    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_111128_a(getBossMaxHealth());
        this.func_110148_a(SharedMonsterAttributes.field_111264_e)
                .func_111128_a(getBossAttackDamage());
        this.func_110148_a(SharedMonsterAttributes.field_111263_d)
                .func_111128_a(getBossSpeed());
        // This attribute is a fixed 22 for every melee boss, unlike the hook-driven values above.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b)
                .func_111128_a(22.0D);
    }

    @Override
    public float func_70013_c(float partialTicks) {
        // Always full brightness.
        return 1.0F;
    }

    /**
     * The packed value is 15728880: 15 shifted by 20 bits fills the high part and 15 shifted by 4
     * bits fills the low part.
     */
    @Override
    public int func_70070_b(float partialTicks) {
        // Full block light and full sky light, so the boss is rendered fully lit.
        return 15 << 20 | 15 << 4;
    }

    @Override
    protected String func_70621_aR() {
        return "mob.blaze.hit";
    }

    @Override
    protected String func_70673_aS() {
        return "mob.blaze.death";
    }

    // --- Subclass hooks ------------------------------------------------

    protected abstract double getBossMaxHealth();

    protected abstract double getBossAttackDamage();

    protected abstract double getBossSpeed();

    /** Quest steps added when the boss is defeated. */
    protected abstract int getQuestStep();

    /** Quest step a player must be on for this boss to count for the quest. */
    protected abstract int getFightStep();

    /** Quest message to show when the boss is defeated. */
    protected abstract String getQuestMessage();

    /** Item dropped on death, or null for none. */
    protected abstract Item getQuestDrop();

    // --- Death ---------------------------------------------------------

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        // Client calls and repeat calls stop here, after the inherited handling has already run.
        if (this.field_70170_p.field_72995_K || this.died) {
            return;
        }
        this.died = true;
        for (EntityPlayer player : this.field_70170_p.field_73010_i) {
            PlayerRPGData data = PlayerRPGData.get(player);
            // This needs an exact step match, unlike the caster's window, so a player one step
            // ahead or behind is skipped. Because the test is !(d > 16384), a player exactly 128
            // blocks away still counts.
            if (data != null && data.questStep == getFightStep()
                    && !(player.func_70068_e(this) > 128.0D * 128.0D)) {
                // Following its hook comment, getQuestStep() is passed as a number of steps to
                // add, and then the task message is set.
                QuestState.addSteps(player, getQuestStep());
                QuestState.setTask(player, getQuestMessage());
            }
        }
        // The drop happens once per boss, whether or not any player qualified.
        Item drop = getQuestDrop();
        if (drop != null) {
            this.func_70099_a(new ItemStack(drop, 1), 0.0F);
        }
    }
}
