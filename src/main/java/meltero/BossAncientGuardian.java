/*
 * Configures a melee boss base with fixed health, damage, speed, armor, quest step 1, fight step
 * 77, a message and the artifact item as its quest drop.
 */
package meltero;

import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BossAncientGuardian extends EntityModBossMelee {
    public BossAncientGuardian(World w) { super(w); func_96094_a("Ancient Guardian"); }
    protected double getBossMaxHealth() { return 520; }
    protected double getBossAttackDamage() { return 15; }
    protected double getBossSpeed() { return 0.4; }
    protected int getBossArmor() { return 4; }
    protected int getQuestStep() { return 1; }
    protected int getFightStep() { return 77; }
    /**
     * The message holds two objectives joined by " // ".
     */
    protected String getQuestMessage() { return "Bring Bao the Ancient Artifact // Obtain 8 Water Remains"; }
    protected Item getQuestDrop() { return ModItems.artifact; }
}
