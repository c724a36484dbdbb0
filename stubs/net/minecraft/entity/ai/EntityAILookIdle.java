// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAILookIdle, written from how the mod calls it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    public EntityAILookIdle(EntityLiving entity) {
    }
}
