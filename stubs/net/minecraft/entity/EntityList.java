// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityList (entity names), written from how the mod calls it.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class EntityList {
    public static final Map<String, Class<? extends Entity>> field_75625_b = new LinkedHashMap<String, Class<? extends Entity>>();
    public static final Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();
    /** Host only: short names for the example ("modZombie" as well as "meltero.modZombie"). */
    public static final Map<String, Class<? extends Entity>> byShortName = new LinkedHashMap<String, Class<? extends Entity>>();

    /** Host only: registers a name both ways. */
    public static void addMapping(Class<? extends Entity> entityClass, String name, String shortName) {
        field_75625_b.put(name, entityClass);
        field_75626_c.put(entityClass, name);
        byShortName.put(shortName, entityClass);
    }

    /** Host only: keeps the vanilla names and drops the mod's (a fresh game). */
    public static void reset() {
        field_75625_b.clear();
        field_75626_c.clear();
        byShortName.clear();
        Vanilla.register();
    }

    public static String func_75621_b(Entity entity) {
        return field_75626_c.get(entity.getClass());
    }

    public static Entity func_75620_a(String name, World world) {
        Class<? extends Entity> cls = field_75625_b.get(name);
        if (cls == null) cls = byShortName.get(name);
        return cls == null ? null : create(cls, world);
    }

    public static Entity func_75615_a(NBTTagCompound tag, World world) {
        Entity entity = func_75620_a(tag.func_74779_i("id"), world);
        if (entity != null) entity.func_70020_e(tag);
        return entity;
    }

    /** Host only: builds an entity with its (World) constructor. */
    public static Entity create(Class<? extends Entity> cls, World world) {
        try {
            return cls.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot build " + cls.getName(), e);
        }
    }

    private static class Vanilla {
        static void vanilla(Class<? extends Entity> cls, String name, String display) {
            addMapping(cls, name, name);
            StatCollector.TRANSLATIONS.put("entity." + name + ".name", display);
        }

        static void register() {
            vanilla(net.minecraft.entity.item.EntityItem.class, "Item", "Item");
            vanilla(net.minecraft.entity.monster.EntityCreeper.class, "Creeper", "Creeper");
            vanilla(net.minecraft.entity.monster.EntitySkeleton.class, "Skeleton", "Skeleton");
            vanilla(net.minecraft.entity.monster.EntitySpider.class, "Spider", "Spider");
            vanilla(net.minecraft.entity.monster.EntityZombie.class, "Zombie", "Zombie");
            vanilla(net.minecraft.entity.monster.EntitySlime.class, "Slime", "Slime");
            vanilla(net.minecraft.entity.monster.EntityGhast.class, "Ghast", "Ghast");
            vanilla(net.minecraft.entity.monster.EntityPigZombie.class, "PigZombie", "Zombie Pigman");
            vanilla(net.minecraft.entity.monster.EntityEnderman.class, "Enderman", "Enderman");
            vanilla(net.minecraft.entity.monster.EntityBlaze.class, "Blaze", "Blaze");
            vanilla(net.minecraft.entity.monster.EntityMagmaCube.class, "LavaSlime", "Magma Cube");
            vanilla(net.minecraft.entity.monster.EntityWitch.class, "Witch", "Witch");
            vanilla(net.minecraft.entity.passive.EntityPig.class, "Pig", "Pig");
            vanilla(net.minecraft.entity.passive.EntitySheep.class, "Sheep", "Sheep");
            vanilla(net.minecraft.entity.passive.EntityCow.class, "Cow", "Cow");
            vanilla(net.minecraft.entity.passive.EntityChicken.class, "Chicken", "Chicken");
            vanilla(net.minecraft.entity.passive.EntityHorse.class, "EntityHorse", "Horse");
        }
    }

    static {
        Vanilla.register();
    }
}
