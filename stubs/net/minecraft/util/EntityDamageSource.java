// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityDamageSource, written from how the mod calls it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected Entity field_76386_o;

    public EntityDamageSource(String damageType, Entity damageSourceEntity) {
        super(damageType);
        this.field_76386_o = damageSourceEntity;
    }

    @Override
    public Entity func_76346_g() {
        return field_76386_o;
    }
}
