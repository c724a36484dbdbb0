// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAIAttackOnCollide, written from how the mod calls it.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

/** Marks melee: EntityLiving's targeting hits the target within 2 blocks once a second. */
public class EntityAIAttackOnCollide extends EntityAIBase {
    public EntityAIAttackOnCollide(EntityCreature creature, Class<? extends Entity> targetClass, double speed, boolean useLongMemory) {
    }
}
