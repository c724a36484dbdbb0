// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityCreeper, written from how the mod calls it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Swells while its target is within 3 blocks and explodes after fuseTime ticks of swelling. */
public class EntityCreeper extends EntityMob {
    private int lastActiveTime;
    private int timeSinceIgnited;
    /** Read when it swells; set by name through ReflectionHelper. */
    private int field_82225_f = 30;
    /** Read when it explodes; set by name through ReflectionHelper. */
    private int field_82226_g = 3;

    public EntityCreeper(World worldIn) {
        super(worldIn);
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) -1));
        this.field_70180_af.func_75682_a(17, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(18, Byte.valueOf((byte) 0));
    }

    @Override
    public void func_70071_h_() {
        if (this.func_70089_S()) {
            lastActiveTime = timeSinceIgnited;
            if (!this.field_70170_p.field_72995_K) {
                EntityLivingBase target = this.func_70638_az();
                if (this.func_146078_ca()) this.func_70829_a(1);
                else if (target == null || this.func_70068_e(target) > 49.0D) this.func_70829_a(-1);
                else if (this.func_70068_e(target) < 9.0D) this.func_70829_a(1);
            }
            int i = this.func_70832_p();
            if (i > 0 && timeSinceIgnited == 0) this.func_85030_a("creeper.primed", 1.0F, 0.5F);
            timeSinceIgnited += i;
            if (timeSinceIgnited < 0) timeSinceIgnited = 0;
            if (timeSinceIgnited >= field_82225_f) {
                timeSinceIgnited = field_82225_f;
                this.explode();
            }
        }
        super.func_70071_h_();
    }

    /** Vanilla creeper melee deals no damage: it explodes instead. */
    @Override
    public boolean func_70652_k(net.minecraft.entity.Entity target) {
        return true;
    }

    private void explode() {
        if (!this.field_70170_p.field_72995_K) {
            float f = this.func_70830_n() ? 2.0F : 1.0F;
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, field_82226_g * f, true);
            this.func_70106_y();
        }
    }

    public boolean func_70830_n() {
        return this.field_70180_af.func_75683_a(17) == 1;
    }

    public int func_70832_p() {
        return this.field_70180_af.func_75683_a(16);
    }

    public void func_70829_a(int state) {
        this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) state));
    }

    public boolean func_146078_ca() {
        return this.field_70180_af.func_75683_a(18) != 0;
    }

    public void func_146079_cb() {
        this.field_70180_af.func_75692_b(18, Byte.valueOf((byte) 1));
    }

    @Override
    protected String func_70621_aR() {
        return "mob.creeper.say";
    }

    @Override
    protected String func_70673_aS() {
        return "mob.creeper.death";
    }

    @Override
    protected Item func_146068_u() {
        return Items.field_151016_H;
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        if (this.func_70830_n()) tag.func_74757_a("powered", true);
        tag.func_74777_a("Fuse", (short) field_82225_f);
        tag.func_74774_a("ExplosionRadius", (byte) field_82226_g);
        tag.func_74757_a("ignited", this.func_146078_ca());
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        this.field_70180_af.func_75692_b(17, Byte.valueOf((byte) (tag.func_74767_n("powered") ? 1 : 0)));
        if (tag.func_150297_b("Fuse", 99)) field_82225_f = tag.func_74765_d("Fuse");
        if (tag.func_150297_b("ExplosionRadius", 99)) field_82226_g = tag.func_74771_c("ExplosionRadius");
        if (tag.func_74767_n("ignited")) this.func_146079_cb();
    }
}
