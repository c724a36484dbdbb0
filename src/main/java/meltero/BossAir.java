/*
 * Configures a caster boss through overrides: health, melee and spell damage, a squared cast range
 * of 1600, a cast cooldown drawn fresh each time, particles and quest values. Its tick hook adds a
 * rare zero-power explosion with a 100-tick potion effect, plus a repeating 400-tick cycle whose
 * late part lifts the boss and may reset its cast cooldown.
 */
package meltero;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class BossAir extends EntityModBossCaster {
    private int stageTimer = 0;
    public BossAir(World w) { super(w); func_96094_a("Wind Mage"); }
    protected double getBossMaxHealth() { return 500; }
    protected double getBossAttackDamage() { return 8; }
    protected float getSpellDamage() { return 4; }
    protected double getCastRangeSq() { return 1600; }
    /**
     * nextInt(10) yields 0 to 9, so the cooldown falls between 17 and 26.
     */
    protected int nextCastCooldown() { return 20 + field_70146_Z.nextInt(10) - 3; }
    protected EnumParticleTypes getAmbientParticle() { return EnumParticleTypes.EXPLOSION_NORMAL; }
    protected int getSpellEffect() { return EntityModSpell.EFFECT_UPPERCUT; }
    protected int getQuestStep() { return 61; }
    protected int getWindowStart() { return 52; }
    protected String getQuestMessage() { return "Return to Aldor"; }
    /**
     * This empty override makes calls with a distance and multiplier do nothing for this boss.
     */
    public void func_180430_e(float dist, float mult) {}

    protected void onBossTick() {
        // Each tick has a 1 in 250 chance; the potion effect lasts 100 ticks at amplifier 5 with
        // both flags off.
        if (field_70146_Z.nextInt(250) == 0) {
            field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 0F, false);
            this.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100, 5, false, false));
        }
        stageTimer++;
        // stageTimer values 301 to 400 give 100 of every 400 ticks where field_70181_x is set to
        // 0.2 and castCooldown has a 1 in 5 chance of being zeroed.
        if (stageTimer > 300) {
            this.field_70181_x = 0.2;
            if (field_70146_Z.nextInt(5) == 0) this.castCooldown = 0;
        }
        // Resetting at 400 keeps stageTimer within 0..399, so the cycle repeats forever.
        if (stageTimer >= 400) stageTimer = 0;
    }
}
