/*
 * Configures a melee boss with fixed stats and quest values, and extends its per-tick update.
 * After the base update runs, it sprays snow particles on the server at random and fires a single
 * explosion of power 6F the first time health reaches 150 or less.
 */
package meltero;

import net.minecraft.item.Item;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class BossIceKnight extends EntityModBossMelee {
    private boolean stage1 = false;
    public BossIceKnight(World w) { super(w); func_96094_a("Ice Knight"); }
    protected double getBossMaxHealth() { return 350; }
    protected double getBossAttackDamage() { return 10; }
    protected double getBossSpeed() { return 0.6; }
    protected int getBossArmor() { return 4; }
    protected int getQuestStep() { return 1; }
    protected int getFightStep() { return 54; }
    protected String getQuestMessage() { return "Craft a Wind Orb // Collect 8 Wind Remains"; }
    protected Item getQuestDrop() { return ModItems.blankOrb; }

    public void func_70636_d() {
        super.func_70636_d();
        // On about 1 in 7 ticks, one particle is placed at a random point inside the boss's width
        // and height.
        if (!field_70170_p.field_72995_K && field_70146_Z.nextInt(7) == 0)
            ((WorldServer)field_70170_p).func_180505_a(EnumParticleTypes.SNOW_SHOVEL,
                false, field_70165_t + (field_70146_Z.nextDouble()-0.5)*field_70130_N, field_70163_u + field_70146_Z.nextDouble()*field_70131_O,
                field_70161_v + (field_70146_Z.nextDouble()-0.5)*field_70130_N, 1, 0,0,0,0);
        // stage1 latches, so the explosion happens only once even if health stays at or below 150.
        if (!field_70170_p.field_72995_K && !stage1 && func_110143_aJ() <= 150F) {
            stage1 = true;
            field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 6F, false);
        }
    }
}
