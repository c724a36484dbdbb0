// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Explosion, written from how the mod calls it.
package net.minecraft.world;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;

/** Damages and pushes the entities in range (not the exploder); blocks are left alone. */
public class Explosion {
    private final World worldObj;
    private final Entity exploder;
    private final double explosionX;
    private final double explosionY;
    private final double explosionZ;
    private final float explosionSize;

    public Explosion(World worldIn, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
        this.worldObj = worldIn;
        this.exploder = exploder;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.explosionSize = size;
    }

    public void func_77278_a() {
        float f3 = explosionSize * 2.0F;
        if (f3 <= 0.0F) return;
        AxisAlignedBB box = new AxisAlignedBB(explosionX - f3 - 1, explosionY - f3 - 1, explosionZ - f3 - 1,
                explosionX + f3 + 1, explosionY + f3 + 1, explosionZ + f3 + 1);
        for (Object o : new ArrayList<Object>(worldObj.field_72996_f)) {
            Entity entity = (Entity) o;
            if (entity == exploder || !box.func_72326_a(entity.func_174813_aQ())) continue;
            double d12 = entity.func_70011_f(explosionX, explosionY, explosionZ) / f3;
            if (d12 > 1.0D) continue;
            double d5 = entity.field_70165_t - explosionX;
            double d7 = entity.field_70163_u + entity.func_70047_e() - explosionY;
            double d9 = entity.field_70161_v - explosionZ;
            double d13 = Math.sqrt(d5 * d5 + d7 * d7 + d9 * d9);
            if (d13 == 0.0D) continue;
            d5 /= d13;
            d7 /= d13;
            d9 /= d13;
            double d10 = 1.0D - d12;
            entity.func_70097_a(DamageSource.func_94539_a(this), (float) (int) ((d10 * d10 + d10) / 2.0D * 7.0D * f3 + 1.0D));
            entity.field_70159_w += d5 * d10;
            entity.field_70181_x += d7 * d10;
            entity.field_70179_y += d9 * d10;
        }
    }

    public void func_77279_a(boolean spawnParticles) {
        worldObj.func_72908_a(explosionX, explosionY, explosionZ, "random.explode", 4.0F, 1.0F);
    }

    public EntityLivingBase func_94613_c() {
        return exploder instanceof EntityLivingBase ? (EntityLivingBase) exploder : null;
    }
}
