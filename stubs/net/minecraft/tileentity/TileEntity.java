// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of TileEntity, written from how the mod calls it.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    /** Host only: the ids given to GameRegistry.registerTileEntity. */
    public static final Map<Class<? extends TileEntity>, String> ids = new HashMap<Class<? extends TileEntity>, String>();

    protected World field_145850_b;
    protected BlockPos field_174879_c;

    /** Host only: the world sets it in place. */
    public void place(World world, BlockPos pos) {
        field_145850_b = world;
        field_174879_c = pos;
    }

    public void func_70296_d() {
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /** B19: the registered id (throws when unregistered) and the position. */
    public void func_145841_b(NBTTagCompound compound) {
        String id = ids.get(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping!");
        compound.func_74778_a("id", id);
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
    }
}
