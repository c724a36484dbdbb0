// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityLivingBase, written from how the mod calls it.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity {
    /** Host only: the registered attributes (the tracker copies them to the client twin). */
    public final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
    private final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();
    protected EntityPlayer field_70717_bb;
    protected int field_70718_bc;
    public int field_70172_ad;
    protected float field_110153_bc;
    protected int field_70725_aQ;
    /** Host only: who last hurt it, until the target AI takes it up. */
    protected EntityLivingBase revengeTarget;

    /** B3: the attributes are registered, then health is set to the maximum. */
    public EntityLivingBase(World worldIn) {
        super(worldIn);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(6, 1.0F);
    }

    protected void func_110147_ax() {
        registerAttribute(SharedMonsterAttributes.field_111267_a);
        registerAttribute(SharedMonsterAttributes.field_111263_d);
    }

    /** Host only. */
    protected IAttributeInstance registerAttribute(IAttribute attribute) {
        IAttributeInstance instance = new IAttributeInstance(attribute.defaultValue);
        attributes.put(attribute, instance);
        return instance;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.get(attribute);
    }

    public final float func_110143_aJ() {
        return this.field_70180_af.func_111145_d(6);
    }

    public final float func_110138_aP() {
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70606_j(float health) {
        this.field_70180_af.func_75692_b(6, Math.max(0.0F, Math.min(health, this.func_110138_aP())));
    }

    /** As the host: a living entity at 0 health is no longer alive, though it stays 20 ticks. */
    @Override
    public boolean func_70089_S() {
        return !field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    public void func_70691_i(float healAmount) {
        if (this.func_110143_aJ() > 0.0F) this.func_70606_j(this.func_110143_aJ() + healAmount);
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public void func_70634_a(double x, double y, double z) {
        this.func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    /** Timers: hurt invulnerability, the attacking player (100 ticks after its last hit), the death time. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70172_ad > 0) --field_70172_ad;
        if (field_70718_bc > 0) --field_70718_bc;
        else field_70717_bb = null;
        if (this.func_110143_aJ() <= 0.0F) this.func_70609_aI();
        this.func_70636_d();
    }

    /** The dead leave the world 20 ticks after dying. */
    protected void func_70609_aI() {
        if (++field_70725_aQ == 20) this.func_70106_y();
    }

    /** Plain movement on the server: the motion is applied and dies away; no gravity or terrain. */
    public void func_70636_d() {
        if (field_70170_p.field_72995_K) return;
        this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.546D;
        field_70181_x *= 0.5D;
        field_70179_y *= 0.546D;
    }

    /**
     * B6, server only: a hit inside the first half of the 20 invulnerable ticks deals only what
     * exceeds the last one; then LivingHurtEvent, armour, the health loss, the revenge target and
     * attacking player, and at 0 health a single onDeath.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.field_70170_p.field_72995_K || this.func_110143_aJ() <= 0.0F) return false;
        if (field_70172_ad > 10) {
            if (amount <= field_110153_bc) return false;
            this.func_70665_d(source, amount - field_110153_bc);
        } else {
            field_70172_ad = 20;
            this.func_70665_d(source, amount);
        }
        field_110153_bc = amount;
        Entity entity = source.func_76346_g();
        if (entity instanceof EntityLivingBase) revengeTarget = (EntityLivingBase) entity;
        if (entity instanceof EntityPlayer) {
            field_70718_bc = 100;
            field_70717_bb = (EntityPlayer) entity;
        }
        if (this.func_110143_aJ() <= 0.0F) this.func_70645_a(source);
        return true;
    }

    protected void func_70665_d(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.ammount <= 0.0F) return;
        amount = event.ammount;
        if (!source.func_76363_c()) amount = amount * (25 - this.func_70658_aO()) / 25.0F;
        this.func_70606_j(this.func_110143_aJ() - amount);
    }

    public int func_70658_aO() {
        return 0;
    }

    /** Host only: the armour points of the stacks. */
    protected static int armor(ItemStack... stacks) {
        int i = 0;
        for (ItemStack s : stacks) if (s != null && s.func_77973_b() instanceof ItemArmor) i += ((ItemArmor) s.func_77973_b()).field_77879_b;
        return i;
    }

    /** B7: LivingDeathEvent first (canceled: nothing happens), then the loot on the server. */
    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this)) || field_70170_p.field_72995_K) return;
        this.func_70628_a(field_70718_bc > 0, 0);
    }

    /** The loot (EntityLiving drops its drop item and equipment). */
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
    }

    public void func_70690_d(PotionEffect effect) {
        if (this.func_70687_e(effect)) activePotions.put(effect.func_76456_a(), effect);
    }

    public boolean func_70687_e(PotionEffect effect) {
        return true;
    }

    /** Nothing is played, so the sounds are only named. */
    protected String func_70621_aR() {
        return null;
    }

    protected String func_70673_aS() {
        return null;
    }

    protected float func_70647_i() {
        return 1.0F;
    }

    public abstract ItemStack func_70694_bm();

    public abstract void func_70062_b(int slot, ItemStack stack);

    /** As the host: the attributes' base values (by name) and the health. */
    public void func_70014_b(NBTTagCompound tag) {
        NBTTagCompound saved = new NBTTagCompound();
        for (Map.Entry<IAttribute, IAttributeInstance> a : attributes.entrySet()) saved.func_74780_a(a.getKey().func_111108_a(), a.getValue().func_111125_b());
        tag.func_74782_a("Attributes", saved);
        tag.func_74776_a("HealF", this.func_110143_aJ());
    }

    /** The attributes come back before the health, which the maximum caps. */
    public void func_70037_a(NBTTagCompound tag) {
        NBTTagCompound saved = tag.func_74775_l("Attributes");
        for (Map.Entry<IAttribute, IAttributeInstance> a : attributes.entrySet()) {
            if (saved.func_74764_b(a.getKey().func_111108_a())) a.getValue().func_111128_a(saved.func_74769_h(a.getKey().func_111108_a()));
        }
        this.func_70606_j(tag.func_74760_g("HealF"));
    }
}
