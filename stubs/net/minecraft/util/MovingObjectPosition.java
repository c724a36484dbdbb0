// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of MovingObjectPosition, written from how the mod calls it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
    public enum MovingObjectType {
        MISS, BLOCK, ENTITY
    }

    public MovingObjectType field_72313_a = MovingObjectType.ENTITY;
    public Entity field_72308_g;

    public MovingObjectPosition(Entity entity) {
        this.field_72308_g = entity;
    }
}
