// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Entity, written from how the mod calls it.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

/** No physics: an entity moves only by its motion (or by being placed); there are no collisions. */
public abstract class Entity implements ICommandSender {
    private static int nextEntityID;
    private int entityId = nextEntityID++;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    protected Random field_70146_Z = new Random();
    public int field_70173_aa;
    private int fire;
    protected boolean field_70178_ae;
    protected DataWatcher field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    private NBTTagCompound customEntityData;
    private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

    /** B1/B2: entityInit, then EntityConstructing, then init of the properties registered meanwhile. */
    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        this.field_70180_af = new DataWatcher();
        this.field_70180_af.func_75682_a(2, "");
        this.func_70088_a();
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
        for (IExtendedEntityProperties props : extendedProperties.values()) props.init(this, worldIn);
    }

    protected abstract void func_70088_a();

    protected abstract void func_70014_b(NBTTagCompound tag);

    protected abstract void func_70037_a(NBTTagCompound tag);

    public int func_145782_y() {
        return entityId;
    }

    /** Host only: a twin or a respawned player keeps the id. */
    public void func_145769_d(int id) {
        entityId = id;
    }

    /** Host only: the tracker copies it to the client twin. */
    public DataWatcher func_70096_w() {
        return field_70180_af;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70177_z = yaw;
        field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70012_b(x, y, z, yaw, pitch);
    }

    public void func_70091_d(double x, double y, double z) {
        // Adds the offset as it is, whereas Minecraft's version clips it against block boxes and
        // sets whether the entity is on the ground.
        func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
    }

    public AxisAlignedBB func_174813_aQ() {
        double w = field_70130_N / 2.0F;
        return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity entity) {
        return func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    /** Burning costs 1 health a second (not when immune to fire). */
    public void func_70071_h_() {
        // Only the fire timer runs here, and only on the server. Unlike Minecraft's update, this
        // never advances field_70173_aa and does nothing about water, lava or the void.
        if (fire > 0 && !field_70170_p.field_72995_K && fire-- % 20 == 0 && !field_70178_ae) func_70097_a(DamageSource.field_76370_b, 1.0F);
    }

    public void func_70015_d(int seconds) {
        fire = Math.max(fire, seconds * 20);
    }

    public boolean func_70027_ad() {
        // A client twin never burns here, because fire is not copied to it. Minecraft also reads a
        // synced flag on the client.
        return fire > 0 && !field_70178_ae;
    }

    public void func_70066_B() {
        fire = 0;
    }

    public boolean func_180799_ab() {
        return field_70170_p.func_180495_p(new BlockPos(this)).func_177230_c().func_149688_o() == Material.field_151587_i;
    }

    /** The light at the eyes, 0-1. */
    public float func_70013_c(float partialTicks) {
        // This is linear (light level / 15). Minecraft maps the level through the world provider's
        // brightness table, which is not linear.
        return field_70170_p.func_175671_l(new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v)) / 15.0F;
    }

    /** Rendering only. */
    public int func_70070_b(float partialTicks) {
        // Always 0 here, whereas Minecraft packs the sky and block light at the entity's position.
        return 0;
    }

    /** Only marks the entity attacked; living entities take the damage. */
    public boolean func_70097_a(DamageSource source, float amount) {
        field_70133_I = true;
        return false;
    }

    /** There is no fall: nothing lands. */
    public void func_180430_e(float distance, float damageMultiplier) {
    }

    /** There are no collisions. */
    public boolean func_70104_M() {
        return false;
    }

    /** Nothing is played. */
    public void func_85030_a(String name, float volume, float pitch) {
    }

    /** A right-click by a player; true consumes the click. */
    public boolean func_130002_c(EntityPlayer player) {
        return false;
    }

    /** A player walking into this entity. */
    public void func_70100_b_(EntityPlayer player) {
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** The name lives in DataWatcher slot 2, so it reaches the client. */
    public void func_96094_a(String name) {
        field_70180_af.func_75692_b(2, name);
    }

    public String func_95999_t() {
        return field_70180_af.func_75681_e(2);
    }

    public boolean func_145818_k_() {
        return func_95999_t().length() > 0;
    }

    /** The custom name, else "entity.<registered name>.name" (no language files are loaded). */
    public String func_70005_c_() {
        if (func_145818_k_()) return func_95999_t();
        String s = EntityList.func_75621_b(this);
        return "entity." + (s == null ? "generic" : s) + ".name";
    }

    public void func_145747_a(IChatComponent component) {
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
        extendedProperties.put(identifier, properties);
        return identifier;
    }

    public IExtendedEntityProperties getExtendedProperties(String identifier) {
        return extendedProperties.get(identifier);
    }

    /** B19: the position, UUID and name, the entity's own data, then ForgeData and the extended properties. */
    public void func_70109_d(NBTTagCompound tag) {
        // Minecraft instead writes a Pos list, UUIDMost/UUIDLeast longs, motion, rotation, fire
        // and air, and writes CustomName only when one is set.
        tag.func_74780_a("X", field_70165_t);
        tag.func_74780_a("Y", field_70163_u);
        tag.func_74780_a("Z", field_70161_v);
        tag.func_74778_a("UUID", field_96093_i.toString());
        tag.func_74778_a("CustomName", func_95999_t());
        func_70014_b(tag);
        if (customEntityData != null) tag.func_74782_a("ForgeData", customEntityData);
        for (IExtendedEntityProperties props : extendedProperties.values()) props.saveNBTData(tag);
    }

    public void func_70020_e(NBTTagCompound tag) {
        func_70107_b(tag.func_74769_h("X"), tag.func_74769_h("Y"), tag.func_74769_h("Z"));
        field_96093_i = UUID.fromString(tag.func_74779_i("UUID"));
        func_96094_a(tag.func_74779_i("CustomName"));
        func_70037_a(tag);
        if (tag.func_74764_b("ForgeData")) customEntityData = tag.func_74775_l("ForgeData");
        for (IExtendedEntityProperties props : extendedProperties.values()) props.loadNBTData(tag);
    }
}
