// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAIWander, written from how the mod calls it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase {
    public EntityAIWander(EntityCreature creature, double speed) {
    }
}
