// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of TileEntity, written from how the mod calls it.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> nameToClassMap = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, String> classToNameMap = new HashMap<Class<? extends TileEntity>, String>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;

    /** Registers the id written as "id" (GameRegistry.registerTileEntity). */
    public static void addMapping(Class<? extends TileEntity> cl, String id) {
        if (nameToClassMap.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
        nameToClassMap.put(id, cl);
        classToNameMap.put(cl, id);
    }

    /** Host only: forgets the registered ids (a fresh game). */
    public static void resetMappings() {
        nameToClassMap.clear();
        classToNameMap.clear();
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World worldIn) {
        field_145850_b = worldIn;
    }

    public boolean func_145830_o() {
        return field_145850_b != null;
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public void func_145841_b(NBTTagCompound compound) {
        String s = classToNameMap.get(this.getClass());
        if (s == null) throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", s);
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
    }

    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        Class<? extends TileEntity> cls = nameToClassMap.get(nbt.func_74779_i("id"));
        if (cls == null) return null;
        try {
            TileEntity te = cls.getDeclaredConstructor().newInstance();
            te.func_145839_a(nbt);
            return te;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void func_70296_d() {
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_174878_a(BlockPos posIn) {
        field_174879_c = posIn;
    }

    public Block func_145838_q() {
        return field_145850_b == null ? null : field_145850_b.func_180495_p(field_174879_c).func_177230_c();
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        field_145846_f = true;
    }

    public void func_145829_t() {
        field_145846_f = false;
    }
}
