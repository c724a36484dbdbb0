// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAINearestAttackableTarget, written from how the mod calls it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Marks "take the nearest player in follow range" for EntityLiving's targeting (every user hunts players). */
public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAIBase {
    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
    }
}
