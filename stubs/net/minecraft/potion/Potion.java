// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Potion, written from how the mod calls it.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/** Poison, wither and regeneration act on their timer; the other effects only exist. */
public class Potion {
    public static final Potion[] field_76425_a = new Potion[32];
    public static final Potion field_76424_c = new Potion(1, "potion.moveSpeed");
    public static final Potion field_76421_d = new Potion(2, "potion.moveSlowdown");
    public static final Potion field_76420_g = new Potion(5, "potion.damageBoost");
    public static final Potion field_76432_h = new Potion(6, "potion.heal");
    public static final Potion field_76433_i = new Potion(7, "potion.harm");
    public static final Potion field_76428_l = new Potion(10, "potion.regeneration");
    public static final Potion field_76429_m = new Potion(11, "potion.resistance");
    public static final Potion field_76426_n = new Potion(12, "potion.fireResistance");
    public static final Potion field_76437_t = new Potion(18, "potion.weakness");
    public static final Potion field_76436_u = new Potion(19, "potion.poison");
    public static final Potion field_82731_v = new Potion(20, "potion.wither");

    public final int field_76415_H;
    private final String name;

    protected Potion(int id, String name) {
        this.field_76415_H = id;
        this.name = name;
        field_76425_a[id] = this;
    }

    public int func_76396_c() {
        return field_76415_H;
    }

    public String func_76393_a() {
        return name;
    }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (field_76415_H == field_76428_l.field_76415_H) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
        } else if (field_76415_H == field_76436_u.field_76415_H) {
            if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
        } else if (field_76415_H == field_82731_v.field_76415_H) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        }
    }

    public boolean func_76397_a(int duration, int amplifier) {
        int k;
        if (field_76415_H == field_76428_l.field_76415_H) k = 50 >> amplifier;
        else if (field_76415_H == field_76436_u.field_76415_H) k = 25 >> amplifier;
        else if (field_76415_H == field_82731_v.field_76415_H) k = 40 >> amplifier;
        else return false;
        return k > 0 ? duration % k == 0 : true;
    }
}
