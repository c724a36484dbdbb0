// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityLivingBase, written from how the mod calls it.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ServersideAttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
    private BaseAttributeMap attributeMap;
    private final Map<Integer, PotionEffect> activePotionsMap = new HashMap<Integer, PotionEffect>();
    public int field_70737_aN;
    public int field_70738_aO;
    public int field_70725_aQ;
    public int field_70771_an = 20;
    protected EntityPlayer field_70717_bb;
    protected int field_70718_bc;
    protected boolean field_70729_aU;
    protected int field_70708_bq;
    protected float field_110153_bc;
    private EntityLivingBase entityLivingToAttack;
    private int revengeTimer;
    private EntityLivingBase lastAttacker;
    private int lastAttackerTime;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(7, Integer.valueOf(0));
        this.field_70180_af.func_75682_a(8, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(9, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(6, Float.valueOf(1.0F));
    }

    protected void func_110147_ax() {
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT() {
        if (attributeMap == null) attributeMap = new ServersideAttributeMap();
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return func_110140_aT().func_111151_a(attribute);
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public EntityLivingBase func_70643_av() {
        return entityLivingToAttack;
    }

    public int func_142015_aE() {
        return revengeTimer;
    }

    public void func_70604_c(EntityLivingBase target) {
        entityLivingToAttack = target;
        revengeTimer = field_70173_aa;
    }

    public EntityLivingBase func_110144_aD() {
        return lastAttacker;
    }

    public void func_130011_c(Entity entity) {
        lastAttacker = entity instanceof EntityLivingBase ? (EntityLivingBase) entity : null;
        lastAttackerTime = field_70173_aa;
    }

    public int func_70654_ax() {
        return field_70708_bq;
    }

    public boolean func_70631_g_() {
        return false;
    }

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        this.func_70636_d();
    }

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_110143_aJ() <= 0.0F) this.func_70609_aI();
        if (field_70718_bc > 0) --field_70718_bc;
        else field_70717_bb = null;
        if (lastAttacker != null && !lastAttacker.func_70089_S()) lastAttacker = null;
        if (entityLivingToAttack != null) {
            if (!entityLivingToAttack.func_70089_S() || field_70173_aa - revengeTimer > 100) func_70604_c(null);
        }
        if (field_70737_aN > 0) --field_70737_aN;
        if (field_70172_ad > 0) --field_70172_ad;
        this.func_70679_bo();
    }

    /** Death animation: the entity leaves the world 20 ticks after dying. */
    protected void func_70609_aI() {
        ++field_70725_aQ;
        if (field_70725_aQ == 20) this.func_70106_y();
    }

    protected void func_70679_bo() {
        Iterator<PotionEffect> it = activePotionsMap.values().iterator();
        while (it.hasNext()) {
            PotionEffect effect = it.next();
            if (!effect.func_76455_a(this)) {
                if (!field_70170_p.field_72995_K) it.remove();
            }
        }
    }

    public Collection<PotionEffect> func_70651_bq() {
        return new ArrayList<PotionEffect>(activePotionsMap.values());
    }

    public boolean func_82165_m(int potionId) {
        return activePotionsMap.containsKey(potionId);
    }

    public boolean func_70644_a(Potion potion) {
        return activePotionsMap.containsKey(potion.field_76415_H);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotionsMap.get(potion.field_76415_H);
    }

    public void func_70690_d(PotionEffect effect) {
        if (!this.func_70687_e(effect)) return;
        PotionEffect old = activePotionsMap.get(effect.func_76456_a());
        if (old != null) old.func_76452_a(effect);
        else activePotionsMap.put(effect.func_76456_a(), effect);
    }

    public boolean func_70687_e(PotionEffect effect) {
        if (this.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
            int id = effect.func_76456_a();
            if (id == Potion.field_76428_l.field_76415_H || id == Potion.field_76436_u.field_76415_H) return false;
        }
        return true;
    }

    public boolean func_70662_br() {
        return this.func_70668_bt() == EnumCreatureAttribute.UNDEAD;
    }

    public void func_82170_o(int potionId) {
        activePotionsMap.remove(potionId);
    }

    public void func_70691_i(float healAmount) {
        float f = this.func_110143_aJ();
        if (f > 0.0F) this.func_70606_j(f + healAmount);
    }

    public final float func_110143_aJ() {
        return this.field_70180_af.func_111145_d(6);
    }

    public void func_70606_j(float health) {
        this.field_70180_af.func_75692_b(6, Float.valueOf(Math.max(0.0F, Math.min(health, this.func_110138_aP()))));
    }

    public final float func_110138_aP() {
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    /**
     * Server only: LivingAttackEvent, hurt invulnerability (a hit inside the first half of the 20
     * ticks deals only what exceeds the last hit), revenge target and attacking player, then the
     * damage and at 0 health a single onDeath.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (this.func_180431_b(source)) return false;
        if (this.field_70170_p.field_72995_K) return false;
        field_70708_bq = 0;
        if (this.func_110143_aJ() <= 0.0F) return false;
        if (source.func_76347_k() && this.func_70644_a(Potion.field_76426_n)) return false;
        boolean fresh = true;
        if (field_70172_ad > field_70771_an / 2.0F) {
            if (amount <= field_110153_bc) return false;
            this.func_70665_d(source, amount - field_110153_bc);
            field_110153_bc = amount;
            fresh = false;
        } else {
            field_110153_bc = amount;
            field_70172_ad = field_70771_an;
            this.func_70665_d(source, amount);
            field_70737_aN = field_70738_aO = 10;
        }
        Entity entity = source.func_76346_g();
        if (entity != null) {
            if (entity instanceof EntityLivingBase) this.func_70604_c((EntityLivingBase) entity);
            if (entity instanceof EntityPlayer) {
                field_70718_bc = 100;
                field_70717_bb = (EntityPlayer) entity;
            }
        }
        if (fresh) this.func_70018_K();
        if (this.func_110143_aJ() <= 0.0F) {
            String s = this.func_70673_aS();
            if (fresh && s != null) this.func_85030_a(s, this.func_70599_aP(), this.func_70647_i());
            this.func_70645_a(source);
        } else {
            String s = this.func_70621_aR();
            if (fresh && s != null) this.func_85030_a(s, this.func_70599_aP(), this.func_70647_i());
        }
        return true;
    }

    /** LivingHurtEvent (its ammount read back), then armour, then the health loss. */
    protected void func_70665_d(DamageSource source, float amount) {
        if (this.func_180431_b(source)) return;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        amount = MinecraftForge.EVENT_BUS.post(event) ? 0.0F : event.ammount;
        if (amount <= 0.0F) return;
        amount = this.func_70655_b(source, amount);
        amount = this.func_70672_c(source, amount);
        if (amount != 0.0F) this.func_70606_j(this.func_110143_aJ() - amount);
    }

    protected float func_70655_b(DamageSource source, float damage) {
        if (!source.func_76363_c()) {
            int i = 25 - this.func_70658_aO();
            damage = damage * i / 25.0F;
        }
        return damage;
    }

    protected float func_70672_c(DamageSource source, float damage) {
        if (source.func_151517_h()) return damage;
        if (this.func_70644_a(Potion.field_76429_m) && source != DamageSource.field_76380_i) {
            int i = (this.func_70660_b(Potion.field_76429_m).func_76458_c() + 1) * 5;
            damage = damage * (25 - i) / 25.0F;
        }
        return Math.max(damage, 0.0F);
    }

    public int func_70658_aO() {
        int i = 0;
        for (ItemStack stack : this.func_70035_c()) {
            if (stack != null && stack.func_77973_b() instanceof ItemArmor) {
                i += ((ItemArmor) stack.func_77973_b()).field_77879_b;
            }
        }
        return i;
    }

    /** LivingDeathEvent first (canceled: nothing happens), then the loot on the server. */
    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        Entity entity = cause.func_76346_g();
        if (entity != null) entity.func_70074_a(this);
        field_70729_aU = true;
        if (!field_70170_p.field_72995_K) {
            this.func_70628_a(field_70718_bc > 0, 0);
            this.func_82160_b(field_70718_bc > 0, 0);
        }
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
    }

    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
    }

    public boolean func_70089_S() {
        return !field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    @Override
    public boolean func_70104_M() {
        return !field_70128_L;
    }

    @Override
    public boolean func_70067_L() {
        return !field_70128_L;
    }

    protected boolean func_70610_aX() {
        return this.func_110143_aJ() <= 0.0F;
    }

    /** Plain movement: the motion is applied and dies away; there is no gravity or terrain. */
    public void func_70636_d() {
        if (Math.abs(field_70159_w) < 0.005D) field_70159_w = 0.0D;
        if (Math.abs(field_70181_x) < 0.005D) field_70181_x = 0.0D;
        if (Math.abs(field_70179_y) < 0.005D) field_70179_y = 0.0D;
        if (!this.func_70610_aX() && !this.field_70170_p.field_72995_K) this.func_70626_be();
        if (this.field_70170_p.field_72995_K || this.func_175446_cd()) return;
        if (field_70159_w != 0.0D || field_70181_x != 0.0D || field_70179_y != 0.0D) {
            this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
            field_70159_w *= 0.546D;
            field_70181_x *= 0.5D;
            field_70179_y *= 0.546D;
        }
    }

    /** The AI step, run on the server while alive. */
    protected void func_70626_be() {
    }

    /** Vanilla NoAI: no AI and no self-movement. */
    public boolean func_175446_cd() {
        return false;
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        super.func_180430_e(distance, damageMultiplier);
        int i = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (i > 0) this.func_70097_a(DamageSource.field_76379_h, i);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    protected String func_70621_aR() {
        return "game.neutral.hurt";
    }

    protected String func_70673_aS() {
        return "game.neutral.die";
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    protected float func_70647_i() {
        return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.0F;
    }

    public void func_70634_a(double x, double y, double z) {
        this.func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    /** The base melee: only records the target. */
    public boolean func_70652_k(Entity target) {
        this.func_130011_c(target);
        return false;
    }

    public void func_71038_i() {
    }

    public abstract ItemStack func_70694_bm();

    public abstract ItemStack func_71124_b(int slot);

    public abstract ItemStack func_82169_q(int slot);

    public abstract void func_70062_b(int slot, ItemStack stack);

    public abstract ItemStack[] func_70035_c();

    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74776_a("HealF", this.func_110143_aJ());
        tag.func_74777_a("Health", (short) Math.ceil(this.func_110143_aJ()));
        tag.func_74777_a("HurtTime", (short) field_70737_aN);
        tag.func_74777_a("DeathTime", (short) field_70725_aQ);
        tag.func_74782_a("Attributes", SharedMonsterAttributes.func_111257_a(this.func_110140_aT()));
        if (!activePotionsMap.isEmpty()) {
            NBTTagList list = new NBTTagList();
            for (PotionEffect effect : activePotionsMap.values()) list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
            tag.func_74782_a("ActiveEffects", list);
        }
    }

    public void func_70037_a(NBTTagCompound tag) {
        if (tag.func_150297_b("Attributes", 9) && field_70170_p != null && !field_70170_p.field_72995_K) {
            SharedMonsterAttributes.func_151475_a(this.func_110140_aT(), tag.func_150295_c("Attributes", 10));
        }
        if (tag.func_150297_b("ActiveEffects", 9)) {
            NBTTagList list = tag.func_150295_c("ActiveEffects", 10);
            for (int i = 0; i < list.func_74745_c(); i++) {
                PotionEffect effect = PotionEffect.func_82722_b(list.func_150305_b(i));
                activePotionsMap.put(effect.func_76456_a(), effect);
            }
        }
        if (tag.func_150297_b("HealF", 99)) this.func_70606_j(tag.func_74760_g("HealF"));
        else if (tag.func_150297_b("Health", 99)) this.func_70606_j(tag.func_74765_d("Health"));
        field_70737_aN = tag.func_74765_d("HurtTime");
        field_70725_aQ = tag.func_74765_d("DeathTime");
    }
}
