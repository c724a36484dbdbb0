// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAIHurtByTarget, written from how the mod calls it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Marks "attack whoever last hurt me" for EntityLiving's targeting. */
public class EntityAIHurtByTarget extends EntityAIBase {
    public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... targetClasses) {
    }
}
