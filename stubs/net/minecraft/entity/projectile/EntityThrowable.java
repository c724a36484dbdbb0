// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityThrowable, written from how the mod calls it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Moves by its motion each tick; along the way it hits the first living entity (not its thrower)
 * whose box, grown by half a block, it passes through, or the first non-air block.
 */
public abstract class EntityThrowable extends Entity implements IProjectile {
    private EntityLivingBase thrower;
    private String throwerName;
    private int ticksInAir;

    public EntityThrowable(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn);
        this.thrower = throwerIn;
        this.func_70105_a(0.25F, 0.25F);
        this.func_70012_b(throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e(), throwerIn.field_70161_v,
                throwerIn.field_70177_z, throwerIn.field_70125_A);
        this.field_70165_t -= MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
        this.field_70163_u -= 0.10000000149011612D;
        this.field_70161_v -= MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        float f = 0.4F;
        this.field_70159_w = -MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * f;
        this.field_70179_y = MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * f;
        this.field_70181_x = -MathHelper.func_76126_a((this.field_70125_A + this.func_70183_g()) / 180.0F * (float) Math.PI) * f;
        this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, this.func_70182_d(), 1.0F);
    }

    public EntityThrowable(World worldIn, double x, double y, double z) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
        this.func_70107_b(x, y, z);
    }

    @Override
    protected void func_70088_a() {
    }

    protected float func_70182_d() {
        return 1.5F;
    }

    protected float func_70183_g() {
        return 0.0F;
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= f;
        y /= f;
        z /= f;
        x += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float f1 = MathHelper.func_76133_a(x * x + z * z);
        this.field_70126_B = this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float) (Math.atan2(y, f1) * 180.0D / Math.PI);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ++ticksInAir;
        MovingObjectPosition hit = this.findHit();
        if (hit != null) this.func_70184_a(hit);
        if (this.field_70128_L) return;
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        float drag = this.func_70090_H() ? 0.8F : 0.99F;
        this.field_70159_w *= drag;
        this.field_70181_x *= drag;
        this.field_70179_y *= drag;
        this.field_70181_x -= this.func_70185_h();
    }

    private MovingObjectPosition findHit() {
        double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int steps = Math.max(1, (int) Math.ceil(length / 0.25D));
        EntityLivingBase owner = this.func_85052_h();
        for (int i = 0; i <= steps; i++) {
            Vec3 point = new Vec3(field_70165_t + field_70159_w * i / steps, field_70163_u + field_70181_x * i / steps,
                    field_70161_v + field_70179_y * i / steps);
            for (Object o : this.field_70170_p.field_72996_f) {
                Entity e = (Entity) o;
                if (e == this || e == owner || !(e instanceof EntityLivingBase) || !e.func_70089_S()) continue;
                if (e.func_174813_aQ().func_72314_b(0.5D, 0.5D, 0.5D).func_72318_a(point)) return new MovingObjectPosition(e, point);
            }
            BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
            if (this.field_70170_p.func_180495_p(pos).func_177230_c().func_149688_o().func_76230_c()) {
                return new MovingObjectPosition(MovingObjectPosition.MovingObjectType.BLOCK, point, EnumFacing.UP, pos);
            }
        }
        return null;
    }

    protected float func_70185_h() {
        return 0.03F;
    }

    protected abstract void func_70184_a(MovingObjectPosition result);

    public EntityLivingBase func_85052_h() {
        if (thrower == null && throwerName != null && throwerName.length() > 0) {
            for (EntityPlayer p : this.field_70170_p.field_73010_i) {
                if (throwerName.equals(p.func_70005_c_())) thrower = p;
            }
        }
        return thrower;
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        if ((throwerName == null || throwerName.length() == 0) && thrower instanceof EntityPlayer) throwerName = thrower.func_70005_c_();
        tag.func_74778_a("ownerName", throwerName == null ? "" : throwerName);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        throwerName = tag.func_74779_i("ownerName");
        if (throwerName != null && throwerName.length() == 0) throwerName = null;
    }
}
