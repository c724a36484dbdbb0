// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAITarget, written from how the mod calls it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    protected boolean field_75297_f;

    public EntityAITarget(EntityCreature creature, boolean checkSight) {
        this.field_75299_d = creature;
        this.field_75297_f = checkSight;
    }
}
