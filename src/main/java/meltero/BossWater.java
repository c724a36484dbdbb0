/*
 * Configures a caster boss that its tick hook holds in place at one fixed spot. That hook also
 * gives it a rare burst: the cast cooldown is cleared and a potion effect is applied. Its cooldown
 * is randomised per cast.
 */
package meltero;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class BossWater extends EntityModBossCaster {
    public BossWater(World w) { super(w); func_96094_a("Water Mage"); }
    protected double getBossMaxHealth() { return 550; }
    protected double getBossAttackDamage() { return 14; }
    protected float getSpellDamage() { return 6; }
    protected double getCastRangeSq() { return 1600; }
    /**
     * nextInt(10) yields 0 to 9, so each cooldown is 12 to 21, the shortest random range of these
     * casters.
     */
    protected int nextCastCooldown() { return 15 + field_70146_Z.nextInt(10) - 3; }
    protected EnumParticleTypes getAmbientParticle() { return EnumParticleTypes.WATER_SPLASH; }
    
    protected void onBossTick() {
        // pinned to a fixed position every tick
        this.func_70107_b(-1197, 112, 475);
        // Clearing the two horizontal motion fields stops any horizontal drift from carrying the
        // boss away between position resets.
        this.field_70159_w = 0; this.field_70179_y = 0;
        // With a 1 in 250 chance per tick, castCooldown is zeroed and a 100-tick potion effect at
        // amplifier 5 is applied.
        if (field_70146_Z.nextInt(250) == 0) {
            castCooldown = 0;
            this.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 100, 5, false, false));
        }
    }
    
    protected int getQuestStep() { return 85; }
    protected int getWindowStart() { return 81; }
    protected String getQuestMessage() { return "Head back to Aldor"; }
}
