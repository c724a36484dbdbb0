/*
 * Provides a boss that, on the server side, emits one ambient particle each update, counts down a
 * cast cooldown and, when its target is between 2 blocks and the subclass's cast range away, fires
 * an EntityModSpell at it. Subclasses supply the numbers through the abstract hooks: health,
 * damage, spell damage, range, cooldown, particle and the quest window. castCooldown is the only
 * cast state: each cast sets it from nextCastCooldown, and the following updates count it down. On
 * death, the first server-side call advances the quest for each nearby player whose step falls in
 * the window, and the died flag keeps later calls from repeating it.
 */
package meltero;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/** An attack-casting boss. Subclasses supply the spell-specific details. */
public abstract class EntityModBossCaster extends EntityModHostileBase {

    /**
     * Ticks left before the next cast, where 0 means ready. It starts at 0, so the boss can cast
     * as soon as it has a target in range.
     */
    protected int castCooldown = 0;
    /** Guards against handling the death / quest update twice. */
    private boolean died = false;

    public EntityModBossCaster(World world) {
        super(world);
        // Lower numbers are higher priority within each task list, so the collide attack at 1
        // outranks wandering at 5 and idle looking at 7.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(
                this, EntityPlayer.class, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(
                this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(
                this, EntityPlayer.class, true));
        // Every caster boss gets this fixed level. The base class syncs it to clients and saves
        // it.
        this.mobLevel = 50;
        this.field_70178_ae = true;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Health and attack come from the subclass hooks, while the third attribute gets a fixed
        // 0.55 for every caster.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_111128_a(getBossMaxHealth());
        this.func_110148_a(SharedMonsterAttributes.field_111264_e)
                .func_111128_a(getBossAttackDamage());
        this.func_110148_a(SharedMonsterAttributes.field_111263_d)
                .func_111128_a(0.55D);
    }

    @Override
    public int func_70658_aO() {
        return 5;
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    // --- Subclass hooks ------------------------------------------------

    protected abstract double getBossMaxHealth();

    protected abstract double getBossAttackDamage();

    /** Damage of each cast spell. */
    protected abstract float getSpellDamage();

    /** Maximum squared distance at which the boss will start casting. */
    protected abstract double getCastRangeSq();

    /** Ticks to wait between casts. */
    protected abstract int nextCastCooldown();

    protected abstract EnumParticleTypes getAmbientParticle();

    /** Quest step this boss completes when defeated. */
    protected abstract int getQuestStep();

    /** Quest step that must be reached before this boss counts for the quest. */
    protected abstract int getWindowStart();

    /** Quest message to show when the boss is defeated. */
    protected abstract String getQuestMessage();

    /** Effect id passed to the cast spell. */
    protected int getSpellEffect() {
        // This is the default for subclasses that do not override it: spells carry no extra
        // effect.
        return EntityModSpell.EFFECT_NONE;
    }

    /** Called once per tick server-side; subclasses may add effects here. */
    protected void onBossTick() {
    }

    // --- Behaviour -----------------------------------------------------

    @Override
    public void func_70636_d() {
        // Particles, the cooldown and casting all run on the server side only. Clients go straight
        // to the inherited update.
        if (!this.field_70170_p.field_72995_K) {
            ((WorldServer) this.field_70170_p).func_180505_a(
                    getAmbientParticle(), false, this.field_70165_t,
                    this.field_70163_u + this.field_70131_O * 0.7D,
                    this.field_70161_v, 1, 0.0D, 0.0D, 0.0D, 0.0D);

            // The counter only goes down while it is positive. A negative value from
            // nextCastCooldown would therefore never reach 0, and the boss would not cast again.
            if (this.castCooldown > 0) {
                this.castCooldown--;
            }

            onBossTick();

            EntityLivingBase target = this.func_70638_az();
            // A cooldown of N set at a cast reaches 0 exactly N updates later, so casts at a
            // target that stays in range are N updates apart. For example, nextCastCooldown
            // returning 40 gives one cast every 40 updates.
            if (target != null && this.castCooldown == 0) {
                double distSq = this.func_70092_e(target.field_70165_t,
                        target.field_70163_u, target.field_70161_v);
                // Both bounds are squared distances. A target within 2 blocks (4 squared) is left
                // to the collide attack, and getCastRangeSq must already be squared, so a 16-block
                // range means returning 256. If nothing is cast, the cooldown stays at 0 and the
                // check repeats on the next update.
                if (distSq > 4.0D && distSq < getCastRangeSq()) {
                    EntityModSpell spell = new EntityModSpell(
                            this.field_70170_p, this, getSpellDamage());
                    // Lifetime 0 and the subclass effect are set before the spell is aimed and
                    // spawned.
                    spell.setLifetime(0).setEffect(getSpellEffect());
                    double dx = target.field_70165_t - this.field_70165_t;
                    // The vertical offset is measured from the spell's own height, not the boss's,
                    // toward a point 1.1 below the target's y plus target.func_70047_e().
                    double dy = target.field_70163_u + target.func_70047_e()
                            - 1.1D - spell.field_70163_u;
                    double dz = target.field_70161_v - this.field_70161_v;
                    spell.func_70186_c(dx, dy, dz, 1.4F, 3.0F);
                    this.field_70170_p.func_72838_d(spell);
                    // The pitch is 1 divided by a value in [0.8, 1.2), so it ranges from about
                    // 0.83 up to 1.25.
                    this.func_85030_a("mob.ghast.fireball", 1.0F,
                            1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                    // The cooldown is reset only after a spell has actually been spawned.
                    this.castCooldown = nextCastCooldown();
                }
            }
        }
        super.func_70636_d();
    }

    @Override
    public void func_70645_a(DamageSource source) {
        // The inherited death handling runs on both sides and on every call. Only the quest update
        // below is guarded.
        super.func_70645_a(source);
        if (this.field_70170_p.field_72995_K || this.died) {
            return;
        }
        this.died = true;
        // Each player in the world is checked. A player advances if they are at most 128 blocks
        // away (squared distance 16384) and their step is in [getWindowStart(), getQuestStep()).
        // With a window start of 3 and a quest step of 5, players on steps 3 and 4 advance, but a
        // player on step 5 does not.
        for (EntityPlayer player : this.field_70170_p.field_73010_i) {
            PlayerRPGData data = PlayerRPGData.get(player);
            if (data != null && data.questStep >= getWindowStart()
                    && data.questStep < getQuestStep()
                    && !(player.func_70068_e(this) > 128.0D * 128.0D)) {
                QuestState.advance(player, getQuestStep(), getQuestMessage());
            }
        }
    }
}
