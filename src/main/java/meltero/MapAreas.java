package meltero;

import net.minecraft.entity.Entity;

/**
 * Splits the map into three rings around Port Juno, which the mobs use to pick their variants.
 */
public class MapAreas {

    /** Port Juno, the same spot as ModDeathHandler.CITY. */
    private static final double CITY_X = -134;
    private static final double CITY_Z = 9;

    /** 0 under 250 blocks (x/z) from Port Juno, 1 under 600, else 2. */
    public static int getArea(Entity entity) {
        double dx = entity.field_70165_t - CITY_X;
        double dz = entity.field_70161_v - CITY_Z;
        double distSq = dx * dx + dz * dz;
        if (distSq < 250 * 250) return 0;
        if (distSq < 600 * 600) return 1;
        return 2;
    }
}
