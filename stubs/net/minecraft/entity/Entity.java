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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

/** No physics: an entity moves only by its motion (or by being placed); there are no collisions. */
public abstract class Entity implements ICommandSender {
    private static int nextEntityID;
    private int field_145783_c;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    private AxisAlignedBB boundingBox;
    public boolean field_70122_E;
    public boolean field_70133_I;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    protected Random field_70146_Z;
    public int field_70173_aa;
    private int fire;
    public int field_70172_ad;
    protected boolean field_70178_ae;
    protected DataWatcher field_70180_af;
    public int field_71093_bK;
    protected UUID field_96093_i;
    private NBTTagCompound customEntityData;
    private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

    public Entity(World worldIn) {
        this.field_145783_c = nextEntityID++;
        this.field_70170_p = worldIn;
        this.field_70146_Z = new Random();
        this.field_96093_i = MathHelper.func_180182_a(this.field_70146_Z);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        if (worldIn != null) this.field_71093_bK = worldIn.field_73011_w.func_177502_q();
        this.field_70180_af = new DataWatcher(this);
        this.field_70180_af.func_75682_a(0, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(1, Short.valueOf((short) 300));
        this.field_70180_af.func_75682_a(3, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(2, "");
        this.field_70180_af.func_75682_a(4, Byte.valueOf((byte) 0));
        this.func_70088_a();
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
        for (IExtendedEntityProperties props : extendedProperties.values()) props.init(this, worldIn);
    }

    protected abstract void func_70088_a();

    public int func_145782_y() {
        return field_145783_c;
    }

    public void func_145769_d(int id) {
        field_145783_c = id;
    }

    public DataWatcher func_70096_w() {
        return field_70180_af;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    protected void func_70105_a(float width, float height) {
        if (width != field_70130_N || height != field_70131_O) {
            field_70130_N = width;
            field_70131_O = height;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        }
    }

    protected void func_70101_b(float yaw, float pitch) {
        field_70177_z = yaw % 360.0F;
        field_70125_A = pitch % 360.0F;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        float w = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public void func_70071_h_() {
        func_70030_z();
    }

    /** The base update: previous position, fire, and the void below the world. */
    public void func_70030_z() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70127_C = field_70125_A;
        field_70126_B = field_70177_z;
        if (field_70170_p.field_72995_K) {
            fire = 0;
        } else if (fire > 0) {
            if (field_70178_ae) {
                fire = Math.max(0, fire - 4);
            } else {
                if (fire % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
                --fire;
            }
        }
        if (func_180799_ab()) {
            if (!field_70178_ae) {
                func_70097_a(DamageSource.field_76371_c, 4.0F);
                func_70015_d(15);
            }
            field_70143_R *= 0.5F;
        }
        if (field_70163_u < -64.0D) func_70076_C();
        if (!field_70170_p.field_72995_K) func_70052_a(0, fire > 0);
    }

    protected void func_70076_C() {
        func_70106_y();
    }

    public void func_70015_d(int seconds) {
        int i = seconds * 20;
        if (fire < i) fire = i;
    }

    public void func_70066_B() {
        fire = 0;
    }

    public boolean func_70027_ad() {
        boolean client = field_70170_p != null && field_70170_p.field_72995_K;
        return !field_70178_ae && (fire > 0 || client && func_70083_f(0));
    }

    public boolean func_180799_ab() {
        return field_70170_p.func_180495_p(new BlockPos(this)).func_177230_c().func_149688_o() == Material.field_151587_i;
    }

    public boolean func_70090_H() {
        return field_70170_p.func_180495_p(new BlockPos(this)).func_177230_c().func_149688_o() == Material.field_151586_h;
    }

    protected boolean func_70083_f(int flag) {
        return (field_70180_af.func_75683_a(0) & 1 << flag) != 0;
    }

    protected void func_70052_a(int flag, boolean set) {
        byte b = field_70180_af.func_75683_a(0);
        field_70180_af.func_75692_b(0, Byte.valueOf((byte) (set ? b | 1 << flag : b & ~(1 << flag))));
    }

    public boolean func_70093_af() {
        return func_70083_f(1);
    }

    public boolean func_70051_ag() {
        return func_70083_f(3);
    }

    public void func_70031_b(boolean sprinting) {
        func_70052_a(3, sprinting);
    }

    public boolean func_82150_aj() {
        return func_70083_f(5);
    }

    public void func_82142_c(boolean invisible) {
        func_70052_a(5, invisible);
    }

    /** Moves by the given offset; the stand-in has no collisions. */
    public void func_70091_d(double x, double y, double z) {
        func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
    }

    public void func_180430_e(float distance, float damageMultiplier) {
    }

    public boolean func_70104_M() {
        return false;
    }

    public boolean func_70067_L() {
        return false;
    }

    public AxisAlignedBB func_174813_aQ() {
        return boundingBox;
    }

    public void func_174826_a(AxisAlignedBB bb) {
        boundingBox = bb;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public Vec3 func_70040_Z() {
        float f = MathHelper.func_76134_b(-field_70177_z * 0.017453292F - (float) Math.PI);
        float f1 = MathHelper.func_76126_a(-field_70177_z * 0.017453292F - (float) Math.PI);
        float f2 = -MathHelper.func_76134_b(-field_70125_A * 0.017453292F);
        float f3 = MathHelper.func_76126_a(-field_70125_A * 0.017453292F);
        return new Vec3(f1 * f2, f3, f * f2);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_174828_a(BlockPos pos, float yaw, float pitch) {
        func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yaw, pitch);
    }

    public float func_70032_d(Entity entity) {
        return (float) Math.sqrt(func_70068_e(entity));
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(func_70092_e(x, y, z));
    }

    public double func_70068_e(Entity entity) {
        return func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    /** Called when a player walks into this entity (item pickup). */
    public void func_70100_b_(EntityPlayer player) {
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source)) return false;
        func_70018_K();
        return false;
    }

    public boolean func_180431_b(DamageSource source) {
        return false;
    }

    protected void func_70018_K() {
        field_70133_I = true;
    }

    /** Right-click by a player; true consumes the click. */
    public boolean func_130002_c(EntityPlayer player) {
        return false;
    }

    public void func_70074_a(net.minecraft.entity.EntityLivingBase killed) {
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public EntityItem func_145779_a(Item item, int size) {
        return func_145778_a(item, size, 0.0F);
    }

    public EntityItem func_145778_a(Item item, int size, float offsetY) {
        return func_70099_a(new ItemStack(item, size, 0), offsetY);
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.field_77994_a != 0 && stack.func_77973_b() != null) {
            EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
            item.func_174869_p();
            field_70170_p.func_72838_d(item);
            return item;
        }
        return null;
    }

    public float func_70013_c(float partialTicks) {
        return field_70170_p.func_175671_l(new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v)) / 15.0F;
    }

    public int func_70070_b(float partialTicks) {
        BlockPos pos = new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
        return field_70170_p.func_175626_b(pos, 0);
    }

    public void func_85030_a(String name, float volume, float pitch) {
        if (!func_174814_R()) field_70170_p.func_72956_a(this, name, volume, pitch);
    }

    public boolean func_174814_R() {
        return field_70180_af.func_75683_a(4) == 1;
    }

    public void func_174810_b(boolean silent) {
        field_70180_af.func_75692_b(4, Byte.valueOf((byte) (silent ? 1 : 0)));
    }

    public void func_96094_a(String name) {
        field_70180_af.func_75692_b(2, name);
    }

    public String func_95999_t() {
        return field_70180_af.func_75681_e(2);
    }

    public boolean func_145818_k_() {
        return field_70180_af.func_75681_e(2).length() > 0;
    }

    public void func_174805_g(boolean visible) {
        field_70180_af.func_75692_b(3, Byte.valueOf((byte) (visible ? 1 : 0)));
    }

    public boolean func_174833_aM() {
        return field_70180_af.func_75683_a(3) == 1;
    }

    /** The custom name, else the translated "entity.<registered name>.name" (the key itself when untranslated). */
    public String func_70005_c_() {
        if (func_145818_k_()) return func_95999_t();
        String s = EntityList.func_75621_b(this);
        if (s == null) s = "generic";
        return StatCollector.func_74838_a("entity." + s + ".name");
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    public void func_145747_a(IChatComponent component) {
    }

    public boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
    }

    public Vec3 func_174791_d() {
        return new Vec3(field_70165_t, field_70163_u, field_70161_v);
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public Entity func_174793_f() {
        return this;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
        if (extendedProperties.containsKey(identifier)) {
            int i = 1;
            while (extendedProperties.containsKey(identifier + i)) i++;
            identifier = identifier + i;
        }
        extendedProperties.put(identifier, properties);
        return identifier;
    }

    public IExtendedEntityProperties getExtendedProperties(String identifier) {
        return extendedProperties.get(identifier);
    }

    /** Writes "id" and the entity; false when the entity is dead or has no registered name. */
    public boolean func_70039_c(NBTTagCompound tag) {
        String s = EntityList.func_75621_b(this);
        if (field_70128_L || s == null) return false;
        tag.func_74778_a("id", s);
        func_70109_d(tag);
        return true;
    }

    public void func_70109_d(NBTTagCompound tag) {
        tag.func_74782_a("Pos", doubles(field_70165_t, field_70163_u, field_70161_v));
        tag.func_74782_a("Motion", doubles(field_70159_w, field_70181_x, field_70179_y));
        NBTTagList rotation = new NBTTagList();
        rotation.func_74742_a(new NBTTagFloat(field_70177_z));
        rotation.func_74742_a(new NBTTagFloat(field_70125_A));
        tag.func_74782_a("Rotation", rotation);
        tag.func_74776_a("FallDistance", field_70143_R);
        tag.func_74777_a("Fire", (short) fire);
        tag.func_74777_a("Air", field_70180_af.func_75693_b(1));
        tag.func_74757_a("OnGround", field_70122_E);
        tag.func_74768_a("Dimension", field_71093_bK);
        tag.func_74772_a("UUIDMost", field_96093_i.getMostSignificantBits());
        tag.func_74772_a("UUIDLeast", field_96093_i.getLeastSignificantBits());
        if (func_95999_t().length() > 0) tag.func_74778_a("CustomName", func_95999_t());
        tag.func_74757_a("CustomNameVisible", func_174833_aM());
        if (func_174814_R()) tag.func_74757_a("Silent", true);
        func_70014_b(tag);
        if (customEntityData != null) tag.func_74782_a("ForgeData", customEntityData);
        for (IExtendedEntityProperties props : extendedProperties.values()) props.saveNBTData(tag);
    }

    public void func_70020_e(NBTTagCompound tag) {
        NBTTagList pos = tag.func_150295_c("Pos", 6);
        NBTTagList motion = tag.func_150295_c("Motion", 6);
        NBTTagList rotation = tag.func_150295_c("Rotation", 5);
        field_70159_w = motion.func_150309_d(0);
        field_70181_x = motion.func_150309_d(1);
        field_70179_y = motion.func_150309_d(2);
        field_70177_z = rotation.func_150308_e(0);
        field_70125_A = rotation.func_150308_e(1);
        func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), field_70177_z, field_70125_A);
        field_70143_R = tag.func_74760_g("FallDistance");
        fire = tag.func_74765_d("Fire");
        field_70180_af.func_75692_b(1, Short.valueOf(tag.func_74765_d("Air")));
        field_70122_E = tag.func_74767_n("OnGround");
        field_71093_bK = tag.func_74762_e("Dimension");
        if (tag.func_74764_b("UUIDMost")) field_96093_i = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
        if (tag.func_74764_b("CustomName") && tag.func_74779_i("CustomName").length() > 0) func_96094_a(tag.func_74779_i("CustomName"));
        func_174805_g(tag.func_74767_n("CustomNameVisible"));
        func_174810_b(tag.func_74767_n("Silent"));
        func_70037_a(tag);
        if (tag.func_74764_b("ForgeData")) customEntityData = tag.func_74775_l("ForgeData");
        for (IExtendedEntityProperties props : extendedProperties.values()) props.loadNBTData(tag);
    }

    private static NBTTagList doubles(double... values) {
        NBTTagList list = new NBTTagList();
        for (double d : values) list.func_74742_a(new NBTTagDouble(d));
        return list;
    }

    protected abstract void func_70014_b(NBTTagCompound tag);

    protected abstract void func_70037_a(NBTTagCompound tag);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "['" + func_70005_c_() + "'/" + field_145783_c + ", x=" + Math.round(field_70165_t * 100) / 100.0
                + ", y=" + Math.round(field_70163_u * 100) / 100.0 + ", z=" + Math.round(field_70161_v * 100) / 100.0 + "]";
    }
}
