// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of DamageSource, written from how the mod calls it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** Unblockable damage ignores armour and costs no hunger. */
public class DamageSource {
    public static final DamageSource field_76370_b = new DamageSource("onFire", null, true);
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld", null, true);
    public static final DamageSource field_76376_m = new DamageSource("magic", null, true);

    public final String field_76373_n;
    private final Entity entity;
    private final boolean unblockable;

    public DamageSource(String damageType, Entity entity, boolean unblockable) {
        this.field_76373_n = damageType;
        this.entity = entity;
        this.unblockable = unblockable;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new DamageSource("mob", mob, false);
    }

    public static DamageSource func_76365_a(Entity player) {
        return new DamageSource("player", player, false);
    }

    public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
        return new DamageSource("thrown", thrower, false);
    }

    /** The responsible entity: the attacker, or the thrower of a projectile. */
    public Entity func_76346_g() {
        return entity;
    }

    public boolean func_76363_c() {
        return unblockable;
    }
}
