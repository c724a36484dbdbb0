/*
 * Configures the strongest of these caster bosses, with health 1000 and spell damage 7, but the
 * shortest squared cast range, 400. It casts on a fixed cooldown, and its tick hook sometimes
 * triggers an explosion.
 */
package meltero;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class BossFire extends EntityModBossCaster {
    public BossFire(World w) { super(w); func_96094_a("Fire Mage"); }
    protected double getBossMaxHealth() { return 1000; }
    protected double getBossAttackDamage() { return 10; }
    protected float getSpellDamage() { return 7; }
    protected double getCastRangeSq() { return 400; }
    /**
     * Unlike the other casters, the cooldown is fixed rather than drawn from the random source.
     */
    protected int nextCastCooldown() { return 25; }
    protected EnumParticleTypes getAmbientParticle() { return EnumParticleTypes.LAVA; }
    protected int getSpellEffect() { return EntityModSpell.EFFECT_BURN; }
    protected int getQuestStep() { return 110; }
    protected int getWindowStart() { return 105; }
    protected String getQuestMessage() { return "Head back to Aldor"; }
    protected void onBossTick() {
        // With a 1 in 120 chance per tick, an explosion of power 4F is centred on the boss itself.
        if (field_70146_Z.nextInt(120) == 0) field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 4F, false);
    }
}
