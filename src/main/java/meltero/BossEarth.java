/*
 * Configures a caster boss with health 850, melee damage 20, spell damage 5 and a squared cast
 * range of 900. Its cooldown is randomised per cast, and its tick hook sometimes fires a
 * zero-power explosion and applies a potion effect.
 */
package meltero;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class BossEarth extends EntityModBossCaster {
    public BossEarth(World w) { super(w); func_96094_a("Earth Mage"); }
    protected double getBossMaxHealth() { return 850; }
    protected double getBossAttackDamage() { return 20; }
    protected float getSpellDamage() { return 5; }
    protected double getCastRangeSq() { return 900; }
    /**
     * nextInt(20) yields 0 to 19, so each cooldown is 20 to 39.
     */
    protected int nextCastCooldown() { return 20 + field_70146_Z.nextInt(20); }
    protected EnumParticleTypes getAmbientParticle() { return EnumParticleTypes.SMOKE_LARGE; }
    protected void onBossTick() {
        // A 1 in 120 chance per tick; the potion effect lasts 100 ticks at amplifier 5.
        if (field_70146_Z.nextInt(120) == 0) {
            field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 0F, false);
            this.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100, 5, false, false));
        }
    }
    protected int getQuestStep() { return 95; }
    protected int getWindowStart() { return 91; }
    protected String getQuestMessage() { return "Head back to Aldor"; }
}
