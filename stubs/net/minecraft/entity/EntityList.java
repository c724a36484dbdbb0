// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityList (entity names), written from how the mod calls it.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.world.World;

public class EntityList {
    /** Host only: classes by registered name, and by short name ("modZombie" as well as "meltero.modZombie"). */
    public static final Map<String, Class<? extends Entity>> byName = new HashMap<String, Class<? extends Entity>>();
    private static final Map<Class<? extends Entity>, String> names = new HashMap<Class<? extends Entity>, String>();

    static {
        reset();
    }

    /** Host only. */
    public static void addMapping(Class<? extends Entity> entityClass, String name, String shortName) {
        byName.put(name, entityClass);
        byName.put(shortName, entityClass);
        names.put(entityClass, name);
    }

    private static void vanilla(Class<? extends Entity> entityClass, String name) {
        addMapping(entityClass, name, name);
    }

    /** Host only: keeps the vanilla names and drops the mod's (a fresh game). */
    public static void reset() {
        byName.clear();
        names.clear();
        vanilla(EntityItem.class, "Item");
        vanilla(EntityCreeper.class, "Creeper");
        vanilla(EntitySkeleton.class, "Skeleton");
        vanilla(EntitySpider.class, "Spider");
        vanilla(EntityZombie.class, "Zombie");
        vanilla(EntityEnderman.class, "Enderman");
        vanilla(EntityBlaze.class, "Blaze");
        vanilla(EntityHorse.class, "EntityHorse");
    }

    public static String func_75621_b(Entity entity) {
        return names.get(entity.getClass());
    }

    /** Host only: builds an entity with its (World) constructor. */
    public static Entity create(Class<? extends Entity> cls, World world) {
        try {
            return cls.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot build " + cls.getName(), e);
        }
    }
}
