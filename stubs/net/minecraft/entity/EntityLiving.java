// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityLiving, written from how the mod calls it.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * The only AI the stand-in runs is targeting: a hurt-by task takes the last attacker, a
 * nearest-target task for players takes the nearest player within follow range, and an
 * attack-on-collide task hits the target within 2 blocks once a second.
 */
public abstract class EntityLiving extends EntityLivingBase {
    public int field_70757_a;
    protected int field_70728_aV;
    public EntityAITasks field_70714_bg;
    public EntityAITasks field_70715_bh;
    private EntityLivingBase attackTarget;
    private final ItemStack[] equipment = new ItemStack[5];
    protected float[] field_82174_bp = new float[5];
    private boolean persistenceRequired;
    private int attackCooldown;

    public EntityLiving(World worldIn) {
        super(worldIn);
        this.field_70714_bg = new EntityAITasks();
        this.field_70715_bh = new EntityAITasks();
        for (int i = 0; i < field_82174_bp.length; ++i) field_82174_bp[i] = 0.085F;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(15, Byte.valueOf((byte) 0));
    }

    public int func_70627_aG() {
        return 80;
    }

    public void func_70642_aH() {
        String s = this.func_70639_aQ();
        if (s != null) this.func_85030_a(s, this.func_70599_aP(), this.func_70647_i());
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_70089_S() && this.field_70146_Z.nextInt(1000) < this.field_70757_a++) {
            this.field_70757_a = -this.func_70627_aG();
            this.func_70642_aH();
        }
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {
        attackTarget = target;
    }

    public boolean func_70686_a(Class<? extends EntityLivingBase> cls) {
        return cls != EntityGhast.class;
    }

    @Override
    protected void func_70626_be() {
        if (this.func_175446_cd()) return;
        if (attackTarget != null && !attackTarget.func_70089_S()) attackTarget = null;
        double range = this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        for (EntityAITasks.EntityAITaskEntry entry : field_70715_bh.field_75782_a) {
            if (entry.field_75733_a instanceof EntityAIHurtByTarget) {
                EntityLivingBase revenge = this.func_70643_av();
                if (revenge != null && revenge != attackTarget && revenge.func_70089_S() && this.func_70686_a(revenge.getClass())) {
                    attackTarget = revenge;
                }
            } else if (entry.field_75733_a instanceof EntityAINearestAttackableTarget && attackTarget == null
                    && ((EntityAINearestAttackableTarget<?>) entry.field_75733_a).targetsPlayers()) {
                EntityPlayer nearest = null;
                for (EntityPlayer player : field_70170_p.field_73010_i) {
                    if (!player.func_70089_S() || player.field_71075_bZ.field_75102_a || !this.func_70686_a(player.getClass())) continue;
                    double d = this.func_70068_e(player);
                    if (d <= range * range && (nearest == null || d < this.func_70068_e(nearest))) nearest = player;
                }
                if (nearest != null) attackTarget = nearest;
            }
        }
        if (attackCooldown > 0) --attackCooldown;
        if (attackTarget != null && attackCooldown <= 0 && this.func_70068_e(attackTarget) <= 4.0D) {
            for (EntityAITasks.EntityAITaskEntry entry : field_70714_bg.field_75782_a) {
                if (entry.field_75733_a instanceof EntityAIAttackOnCollide) {
                    attackCooldown = 20;
                    this.func_71038_i();
                    this.func_70652_k(attackTarget);
                    break;
                }
            }
        }
    }

    protected Item func_146068_u() {
        return null;
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        Item item = this.func_146068_u();
        if (item != null) {
            int j = this.field_70146_Z.nextInt(3);
            if (lootingModifier > 0) j += this.field_70146_Z.nextInt(lootingModifier + 1);
            for (int k = 0; k < j; ++k) this.func_145779_a(item, 1);
        }
    }

    @Override
    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
        for (int j = 0; j < equipment.length; ++j) {
            ItemStack stack = equipment[j];
            boolean always = field_82174_bp[j] > 1.0F;
            if (stack != null && (wasRecentlyHit || always)
                    && this.field_70146_Z.nextFloat() - lootingModifier * 0.01F < field_82174_bp[j]) {
                this.func_70099_a(stack, 0.0F);
            }
        }
    }

    protected String func_70639_aQ() {
        return null;
    }

    public void func_96120_a(int slot, float chance) {
        field_82174_bp[slot] = chance;
    }

    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        return livingdata;
    }

    public boolean func_70601_bi() {
        return true;
    }

    public boolean func_70058_J() {
        return true;
    }

    protected boolean func_70692_ba() {
        return true;
    }

    public void func_110163_bv() {
        persistenceRequired = true;
    }

    public boolean func_104002_bU() {
        return persistenceRequired;
    }

    protected boolean func_70085_c(EntityPlayer player) {
        return false;
    }

    /** Right-click: reaches interact(player). */
    @Override
    public final boolean func_130002_c(EntityPlayer player) {
        return this.func_70085_c(player);
    }

    public void func_94061_f(boolean disable) {
        this.field_70180_af.func_75692_b(15, Byte.valueOf((byte) (disable ? 1 : 0)));
    }

    public boolean func_175446_cd() {
        return this.field_70180_af.func_75683_a(15) != 0;
    }

    public ItemStack func_70694_bm() {
        return equipment[0];
    }

    public ItemStack func_71124_b(int slot) {
        return equipment[slot];
    }

    public ItemStack func_82169_q(int slot) {
        return equipment[slot + 1];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        equipment[slot] = stack;
    }

    public ItemStack[] func_70035_c() {
        return equipment;
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74757_a("PersistenceRequired", persistenceRequired);
        net.minecraft.nbt.NBTTagList list = new net.minecraft.nbt.NBTTagList();
        for (ItemStack stack : equipment) {
            NBTTagCompound item = new NBTTagCompound();
            if (stack != null) stack.func_77955_b(item);
            list.func_74742_a(item);
        }
        tag.func_74782_a("Equipment", list);
        net.minecraft.nbt.NBTTagList chances = new net.minecraft.nbt.NBTTagList();
        for (float f : field_82174_bp) chances.func_74742_a(new net.minecraft.nbt.NBTTagFloat(f));
        tag.func_74782_a("DropChances", chances);
        tag.func_74757_a("NoAI", this.func_175446_cd());
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        persistenceRequired = tag.func_74767_n("PersistenceRequired");
        if (tag.func_150297_b("Equipment", 9)) {
            net.minecraft.nbt.NBTTagList list = tag.func_150295_c("Equipment", 10);
            for (int i = 0; i < equipment.length && i < list.func_74745_c(); ++i) {
                equipment[i] = ItemStack.func_77949_a(list.func_150305_b(i));
            }
        }
        if (tag.func_150297_b("DropChances", 9)) {
            net.minecraft.nbt.NBTTagList chances = tag.func_150295_c("DropChances", 5);
            for (int i = 0; i < chances.func_74745_c() && i < field_82174_bp.length; ++i) field_82174_bp[i] = chances.func_150308_e(i);
        }
        this.func_94061_f(tag.func_74767_n("NoAI"));
    }
}
