/*
 * Configures a melee boss with health 600, damage 19, speed 0.5, armor 8, fight step 92, and a
 * blank orb as its quest drop.
 */
package meltero;

import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BossPharaoh extends EntityModBossMelee {
    public BossPharaoh(World w) { super(w); func_96094_a("Pharaoh"); }
    protected double getBossMaxHealth() { return 600; }
    protected double getBossAttackDamage() { return 19; }
    protected double getBossSpeed() { return 0.5; }
    protected int getBossArmor() { return 8; }
    protected int getQuestStep() { return 1; }
    protected int getFightStep() { return 92; }
    /**
     * The message holds two objectives joined by " // ".
     */
    protected String getQuestMessage() { return "Craft an Earth Orb // Obtain 8 Earth Remains"; }
    protected Item getQuestDrop() { return ModItems.blankOrb; }
}
