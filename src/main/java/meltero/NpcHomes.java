package meltero;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraft.world.storage.MapStorage;

/**
 * Per-world home overrides for the placement NPCs, set with /spawnnpcs home and saved with the
 * world.
 */
public class NpcHomes extends WorldSavedData {

    public static final String NAME = "melteroNpcHomes";

    private final Map<String, double[]> homes = new HashMap<String, double[]>();

    /** Public with the name argument, because the map storage builds it by reflection on load. */
    public NpcHomes(String name) {
        super(name);
    }

    public static NpcHomes get(World world) {
        MapStorage storage = world.getPerWorldStorage();
        NpcHomes data = (NpcHomes) storage.func_75742_a(NpcHomes.class, NAME);
        if (data == null) {
            data = new NpcHomes(NAME);
            storage.func_75745_a(NAME, data);
        }
        return data;
    }

    /** {x, y, z} of the override, or null when the static home applies. */
    public double[] getHome(String key) {
        return homes.get(key);
    }

    public void setHome(String key, double x, double y, double z) {
        homes.put(key, new double[] { x, y, z });
        // Marked dirty so the storage writes it at the next save.
        func_76185_a();
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        homes.clear();
        NBTTagCompound all = nbt.func_74775_l("Homes");
        for (String key : all.func_150296_c()) {
            NBTTagCompound home = all.func_74775_l(key);
            homes.put(key, new double[] {
                home.func_74769_h("X"), home.func_74769_h("Y"), home.func_74769_h("Z") });
        }
    }

    @Override
    public void func_76187_b(NBTTagCompound nbt) {
        NBTTagCompound all = new NBTTagCompound();
        for (Map.Entry<String, double[]> e : homes.entrySet()) {
            NBTTagCompound home = new NBTTagCompound();
            home.func_74780_a("X", e.getValue()[0]);
            home.func_74780_a("Y", e.getValue()[1]);
            home.func_74780_a("Z", e.getValue()[2]);
            all.func_74782_a(e.getKey(), home);
        }
        nbt.func_74782_a("Homes", all);
    }
}
