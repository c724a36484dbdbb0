// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityAIBase, written from how the mod calls it.
package net.minecraft.entity.ai;

/** The stand-in runs no task bodies; EntityLiving reads the task kinds for its targeting. */
public abstract class EntityAIBase {
    private int mutexBits;

    public boolean func_75250_a() {
        return false;
    }

    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    public boolean func_75252_g() {
        return true;
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }

    public void func_75248_a(int bits) {
        mutexBits = bits;
    }

    public int func_75247_h() {
        return mutexBits;
    }
}
