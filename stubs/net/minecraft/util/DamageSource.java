// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of DamageSource, written from how the mod calls it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static DamageSource field_76366_f = new DamageSource("starve").func_76348_h().func_151518_m();
    public static DamageSource field_76367_g = new DamageSource("cactus");
    public static DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    public static DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    public static DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

    public String field_76373_n;
    private boolean isUnblockable;
    private boolean isDamageAllowedInCreativeMode;
    private boolean damageIsAbsolute;
    private float hungerDamage = 0.3F;
    private boolean fireDamage;
    private boolean projectile;
    private boolean magicDamage;
    private boolean explosion;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(EntityLivingBase entity) {
        return new EntityDamageSource("mob", entity);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
        return new EntityDamageSourceIndirect("thrown", projectile, thrower).func_76349_b();
    }

    public static DamageSource func_76354_b(Entity source, Entity indirect) {
        return new EntityDamageSourceIndirect("indirectMagic", source, indirect).func_76348_h().func_82726_p();
    }

    public static DamageSource func_94539_a(net.minecraft.world.Explosion explosion) {
        return explosion != null && explosion.func_94613_c() != null
                ? new EntityDamageSource("explosion.player", explosion.func_94613_c()).func_94540_d()
                : new DamageSource("explosion").func_94540_d();
    }

    /** The responsible entity: the attacker, or the thrower for indirect sources. */
    public Entity func_76346_g() {
        return null;
    }

    /** The entity that did the hit itself (the projectile for indirect sources). */
    public Entity func_76364_f() {
        return func_76346_g();
    }

    public boolean func_76352_a() {
        return projectile;
    }

    public DamageSource func_76349_b() {
        projectile = true;
        return this;
    }

    public boolean func_94541_c() {
        return explosion;
    }

    public DamageSource func_94540_d() {
        explosion = true;
        return this;
    }

    public boolean func_76363_c() {
        return isUnblockable;
    }

    public float func_76345_d() {
        return hungerDamage;
    }

    public boolean func_76357_e() {
        return isDamageAllowedInCreativeMode;
    }

    public boolean func_151517_h() {
        return damageIsAbsolute;
    }

    public DamageSource func_76348_h() {
        isUnblockable = true;
        hungerDamage = 0.0F;
        return this;
    }

    public DamageSource func_76359_i() {
        isDamageAllowedInCreativeMode = true;
        return this;
    }

    public DamageSource func_151518_m() {
        damageIsAbsolute = true;
        hungerDamage = 0.0F;
        return this;
    }

    public DamageSource func_76361_j() {
        fireDamage = true;
        return this;
    }

    public boolean func_76347_k() {
        return fireDamage;
    }

    public String func_76355_l() {
        return field_76373_n;
    }

    public boolean func_82725_o() {
        return magicDamage;
    }

    public DamageSource func_82726_p() {
        magicDamage = true;
        return this;
    }
}
