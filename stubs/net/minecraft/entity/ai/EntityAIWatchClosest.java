// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAIWatchClosest, written from how the mod calls it.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTarget, float maxDistance) {
    }
}
