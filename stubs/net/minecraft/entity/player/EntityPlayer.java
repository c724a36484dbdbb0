// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityPlayer, written from how the mod calls it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.FoodStats;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    protected FoodStats field_71100_bB = new FoodStats();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71068_ca;
    public int field_71067_cb;
    public float field_71106_cc;
    private ItemStack itemInUse;
    private int itemInUseCount;
    private final String playerName;

    /** The host's player: a name and a UUID instead of a login profile. */
    public EntityPlayer(World worldIn, UUID id, String name) {
        super(worldIn);
        this.field_96093_i = id;
        this.playerName = name;
        this.field_71069_bz = new ContainerPlayer(this.field_71071_by, !worldIn.field_72995_K, this);
        this.field_71070_bA = this.field_71069_bz;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(17, Float.valueOf(0.0F));
        this.field_70180_af.func_75682_a(18, Integer.valueOf(0));
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
    }

    @Override
    public String func_70005_c_() {
        return playerName;
    }

    public ItemStack func_71011_bu() {
        return itemInUse;
    }

    public int func_71052_bv() {
        return itemInUseCount;
    }

    public boolean func_71039_bw() {
        return itemInUse != null;
    }

    public void func_71008_a(ItemStack stack, int duration) {
        if (stack != itemInUse) {
            itemInUse = stack;
            itemInUseCount = duration;
        }
    }

    public void func_71041_bz() {
        itemInUse = null;
        itemInUseCount = 0;
    }

    public void func_71034_by() {
        func_71041_bz();
    }

    /** The use finishes: onItemUseFinish's stack (null: empty) goes into the held slot. */
    protected void func_71036_o() {
        if (itemInUse != null) {
            int size = itemInUse.field_77994_a;
            ItemStack result = itemInUse.func_77950_b(this.field_70170_p, this);
            if (result != itemInUse || result != null && result.field_77994_a != size) {
                field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result;
                if (result != null && result.field_77994_a == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
            }
            func_71041_bz();
        }
    }

    /** PlayerTickEvent START and END wrap the player's update, on both sides. */
    @Override
    public void func_70071_h_() {
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        if (itemInUse != null) {
            ItemStack held = field_71071_by.func_70448_g();
            if (held == itemInUse) {
                if (--itemInUseCount == 0 && !this.field_70170_p.field_72995_K) this.func_71036_o();
            } else {
                this.func_71041_bz();
            }
        }
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K) this.field_71100_bB.func_75118_a(this);
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** Picks up what it walks into (items within a block). */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.func_110143_aJ() > 0.0F) {
            net.minecraft.util.AxisAlignedBB box = this.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D);
            for (Object o : new ArrayList<Object>(this.field_70170_p.field_72996_f)) {
                Entity e = (Entity) o;
                if (e != this && !e.field_70128_L && box.func_72326_a(e.func_174813_aQ())) e.func_70100_b_(this);
            }
        }
    }

    /** Players stay in the world while dead, until they respawn. */
    @Override
    protected void func_70609_aI() {
        ++this.field_70725_aQ;
    }

    public boolean func_70996_bM() {
        return this.func_110143_aJ() > 0.0F && this.func_110143_aJ() < this.func_110138_aP();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) return false;
        if (field_71075_bZ.field_75102_a && !source.func_76357_e()) return false;
        if (this.func_110143_aJ() <= 0.0F) return false;
        if (source.func_76346_g() instanceof EntityLivingBase && !(source.func_76346_g() instanceof EntityPlayer)) {
            EnumDifficulty difficulty = this.field_70170_p.func_175659_aa();
            if (difficulty == EnumDifficulty.PEACEFUL) amount = 0.0F;
            if (difficulty == EnumDifficulty.EASY) amount = Math.min(amount / 2.0F + 1.0F, amount);
            if (difficulty == EnumDifficulty.HARD) amount = amount * 3.0F / 2.0F;
        }
        return amount == 0.0F ? false : super.func_70097_a(source, amount);
    }

    @Override
    protected void func_70665_d(DamageSource source, float amount) {
        float before = this.func_110143_aJ();
        super.func_70665_d(source, amount);
        if (this.func_110143_aJ() < before) this.func_71020_j(source.func_76345_d());
    }

    @Override
    public int func_70658_aO() {
        return field_71071_by.func_70430_l();
    }

    /** LivingDeathEvent, then the inventory spills into the world. */
    @Override
    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        this.field_70729_aU = true;
        if (!this.field_70170_p.field_72995_K) field_71071_by.func_70436_m();
    }

    public void func_71020_j(float exhaustion) {
        if (!field_71075_bZ.field_75102_a && !this.field_70170_p.field_72995_K) field_71100_bB.func_75113_a(exhaustion);
    }

    public FoodStats func_71024_bL() {
        return field_71100_bB;
    }

    public boolean func_71043_e(boolean ignoreHunger) {
        return (ignoreHunger || field_71100_bB.func_75121_c()) && !field_71075_bZ.field_75102_a;
    }

    public void func_71023_q(int amount) {
        field_71067_cb += amount;
        field_71106_cc += (float) amount / this.func_71050_bK();
        while (field_71106_cc >= 1.0F) {
            field_71106_cc = (field_71106_cc - 1.0F) * this.func_71050_bK();
            ++field_71068_ca;
            field_71106_cc /= this.func_71050_bK();
        }
    }

    public int func_71050_bK() {
        return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : (field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2);
    }

    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        return this.func_146097_a(stack, false, traceItem);
    }

    /** Throws the stack out of the player into the world, with a 2 second pickup delay. */
    public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack == null || stack.field_77994_a == 0) return null;
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u - 0.30000001192092896D + this.func_70047_e(), this.field_70161_v, stack);
        item.func_174867_a(40);
        if (dropAround) {
            float f = this.field_70146_Z.nextFloat() * 0.5F;
            float f1 = this.field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
            item.field_70159_w = -MathHelper.func_76126_a(f1) * f;
            item.field_70179_y = MathHelper.func_76134_b(f1) * f;
        }
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    /** Right-click on an entity: its interactFirst decides. */
    public boolean func_70998_m(Entity target) {
        if (target.func_130002_c(this)) return true;
        ItemStack held = this.func_70694_bm();
        if (held != null && target instanceof EntityLivingBase) {
            if (held.func_111282_a(this, (EntityLivingBase) target)) {
                if (held.field_77994_a <= 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
                return true;
            }
        }
        return false;
    }

    /** Melee with the attack damage attribute (the held item's modifiers included). */
    public void func_71059_n(Entity target) {
        float f = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        ItemStack held = this.func_70694_bm();
        if (held != null) {
            for (net.minecraft.entity.ai.attributes.AttributeModifier m
                    : held.func_111283_C().get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
                if (m.func_111169_c() == 0) f += (float) m.func_111164_d();
            }
        }
        if (f > 0.0F && target.func_70097_a(DamageSource.func_76365_a(this), f)) {
            if (held != null && target instanceof EntityLivingBase) {
                held.func_77961_a((EntityLivingBase) target, this);
                if (held.field_77994_a <= 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null;
            }
            this.func_71020_j(0.3F);
        }
    }

    protected void func_71053_j() {
        this.field_71070_bA = this.field_71069_bz;
    }

    /** Forge: opens the mod's GUI through its registered IGuiHandler. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        net.minecraftforge.fml.common.network.internal.FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
    }

    @Override
    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    @Override
    public ItemStack func_71124_b(int slot) {
        return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
    }

    @Override
    public ItemStack func_82169_q(int slot) {
        return field_71071_by.func_70440_f(slot);
    }

    @Override
    public void func_70062_b(int slot, ItemStack stack) {
        if (slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        else field_71071_by.field_70460_b[slot - 1] = stack;
    }

    @Override
    public ItemStack[] func_70035_c() {
        return field_71071_by.field_70460_b;
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }

    @Override
    protected String func_70621_aR() {
        return "game.player.hurt";
    }

    @Override
    protected String func_70673_aS() {
        return "game.player.die";
    }

    /** Host only: copies what a respawn keeps (the inventory only when it was no death). */
    public void func_71049_a(EntityPlayer old, boolean keepEverything) {
        if (keepEverything) {
            field_71071_by.func_70455_b(old.field_71071_by);
            this.func_70606_j(old.func_110143_aJ());
            field_71100_bB = old.field_71100_bB;
        }
        field_71068_ca = old.field_71068_ca;
        field_71067_cb = old.field_71067_cb;
        field_71106_cc = old.field_71106_cc;
        this.func_145769_d(old.func_145782_y());
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
        tag.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
        tag.func_74776_a("XpP", field_71106_cc);
        tag.func_74768_a("XpLevel", field_71068_ca);
        tag.func_74768_a("XpTotal", field_71067_cb);
        field_71100_bB.func_75117_b(tag);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        field_71071_by.func_70443_b(tag.func_150295_c("Inventory", 10));
        field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
        field_71106_cc = tag.func_74760_g("XpP");
        field_71068_ca = tag.func_74762_e("XpLevel");
        field_71067_cb = tag.func_74762_e("XpTotal");
        field_71100_bB.func_75112_a(tag);
    }
}
