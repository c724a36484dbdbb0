// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAIMoveTowardsRestriction, written from how the mod calls it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveTowardsRestriction extends EntityAIBase {
    public EntityAIMoveTowardsRestriction(EntityCreature creature, double speed) {
    }
}
