// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAIHurtByTarget, written from how the mod calls it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Marks "attack whoever last hurt me" for EntityLiving's targeting. */
public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean entityCallsForHelp;
    private final Class<?>[] targetClasses;

    public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... targetClasses) {
        super(creature, false);
        this.entityCallsForHelp = entityCallsForHelp;
        this.targetClasses = targetClasses;
    }
}
