// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityThrowable, written from how the mod calls it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * B14: moves by its motion each tick (with drag and gravity); along the way it hits the first
 * living entity other than its thrower that it passes within half a block of. There are no blocks to hit.
 */
public abstract class EntityThrowable extends Entity {
    private EntityLivingBase thrower;

    public EntityThrowable(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    /** At the thrower's eyes, thrown along its look. */
    public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
        this(worldIn);
        this.thrower = throwerIn;
        this.func_70012_b(throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.1D, throwerIn.field_70161_v,
                throwerIn.field_70177_z, throwerIn.field_70125_A);
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        this.func_70186_c(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), 1.5F, 1.0F);
    }

    @Override
    protected void func_70088_a() {
    }

    /** The normalised direction times the velocity, with a little gaussian spread. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double f = Math.sqrt(x * x + y * y + z * z);
        field_70159_w = (x / f + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70181_x = (y / f + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
        field_70179_y = (z / f + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
    }

    public EntityLivingBase func_85052_h() {
        return thrower;
    }

    protected float func_70185_h() {
        return 0.03F;
    }

    protected abstract void func_70184_a(MovingObjectPosition result);

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y) / 0.25D));
        Entity hit = null;
        for (int i = 0; i <= steps && hit == null; i++) {
            hit = entityAt(field_70165_t + field_70159_w * i / steps, field_70163_u + field_70181_x * i / steps, field_70161_v + field_70179_y * i / steps);
        }
        if (hit != null) this.func_70184_a(new MovingObjectPosition(hit));
        if (field_70128_L) return;
        this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.99D;
        field_70181_x = field_70181_x * 0.99D - this.func_70185_h();
        field_70179_y *= 0.99D;
    }

    private Entity entityAt(double x, double y, double z) {
        for (Entity e : field_70170_p.field_72996_f) {
            double w = e.field_70130_N / 2.0F + 0.5D;
            if (e instanceof EntityLivingBase && e != thrower && e.func_70089_S() && Math.abs(x - e.field_70165_t) <= w
                    && Math.abs(z - e.field_70161_v) <= w && y >= e.field_70163_u - 0.5D && y <= e.field_70163_u + e.field_70131_O + 0.5D) return e;
        }
        return null;
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
    }
}
