// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAINearestAttackableTarget, written from how the mod calls it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/** Marks "take the nearest player in follow range" for EntityLiving's targeting. */
public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
    protected final Class<T> field_75307_b;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
        super(creature, checkSight);
        this.field_75307_b = classTarget;
    }

    /** Host only: whether this task hunts players. */
    public boolean targetsPlayers() {
        return field_75307_b != null && field_75307_b.isAssignableFrom(EntityPlayer.class);
    }
}
