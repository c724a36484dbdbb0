// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of the integrated server, plus the host's own facade (start, login, tick, the player's actions) used by the example and the tests.
package net.minecraft.server.integrated;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.common.base.Throwables;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * One JVM, one game: the server overworld and the client (Minecraft with its client world). Each
 * server entity has a client twin, built from its class's (World) constructor, whose position,
 * DataWatcher values and attributes (and a player's inventory and food level) are copied after
 * every server tick.
 */
public class IntegratedServer extends MinecraftServer {
    /** The overworld. */
    public WorldServer world;
    private final CommandHandler commands = new CommandHandler();
    private final Map<Entity, Entity> twins = new IdentityHashMap<Entity, Entity>();

    /** Starts a fresh game and loads the mod as FML does (B33: pre-init, init, post-init, server start). */
    public static IntegratedServer start(Class<?> modClass) {
        MinecraftForge.EVENT_BUS.reset();
        FMLCommonHandler.instance().bus().reset();
        NetworkRegistry.INSTANCE.guiHandlers.clear();
        GameRegistry.smelting.clear();
        GameRegistry.shapeless.clear();
        Item.resetModItems();
        EntityList.reset();
        EntityRegistry.ids.clear();
        TileEntity.ids.clear();
        BiomeGenBase.resetSpawnLists();
        KeyBinding.resetBindings();
        RenderingRegistry.renderers.clear();
        Minecraft.reset();
        IntegratedServer server = new IntegratedServer();
        server.world = new WorldServer(server);
        try {
            Item.activeDomain = modClass.getAnnotation(Mod.class).modid();
            Object instance = modClass.getDeclaredConstructor().newInstance();
            for (Field f : modClass.getDeclaredFields()) {
                f.setAccessible(true);
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, instance);
                if (f.isAnnotationPresent(SidedProxy.class)) {
                    f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).getDeclaredConstructor().newInstance());
                }
            }
            for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent(),
                    new FMLServerStartingEvent(server.commands)}) {
                for (Method m : modClass.getDeclaredMethods()) {
                    if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(instance, event);
                }
            }
        } catch (InvocationTargetException e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot load " + modClass.getName(), e);
        }
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(server.world));
        return server;
    }

    // ---------------------------------------------------------------- players

    /** Logs a player in: server player and client twin at the spawn point (the city), then PlayerLoggedInEvent. */
    public EntityPlayerMP login(String name) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        EntityPlayerMP player = new EntityPlayerMP(world, id, name);
        joinAtSpawn(player);
        FMLCommonHandler.instance().bus().post(new PlayerLoggedInEvent(player));
        return player;
    }

    private void joinAtSpawn(EntityPlayerMP player) {
        player.func_70012_b(-133.5D, 58.0D, 9.5D, 0.0F, 0.0F);
        world.func_72838_d(player);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, player.func_110124_au(), player.func_70005_c_());
        twins.put(player, mc.field_71439_g);
        mc.field_71441_e.field_73010_i.add(mc.field_71439_g);
        mc.field_71441_e.field_72996_f.add(mc.field_71439_g);
        track();
    }

    /** The server player with that name, or null. */
    public EntityPlayerMP player(String name) {
        for (EntityPlayer p : world.field_73010_i) if (p.func_70005_c_().equals(name)) return (EntityPlayerMP) p;
        return null;
    }

    @Override
    public EntityPlayerMP playerFor(UUID id) {
        for (EntityPlayer p : world.field_73010_i) if (p.func_110124_au().equals(id)) return (EntityPlayerMP) p;
        return null;
    }

    /** The player dies (damage nothing survives); the client then shows the death screen. */
    public void kill(EntityPlayerMP player) {
        player.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
        track();
        if (player.func_110143_aJ() <= 0.0F && twins.get(player) == Minecraft.func_71410_x().field_71439_g) {
            Minecraft.func_71410_x().func_147108_a(new GuiGameOver());
        }
    }

    /** B20: a new EntityPlayerMP replaces the dead one (Clone, then PlayerRespawnEvent); the client twin follows. */
    public EntityPlayerMP respawn(EntityPlayerMP dead) {
        dead.func_70106_y();
        world.field_73010_i.remove(dead);
        world.field_72996_f.remove(dead);
        track();
        EntityPlayerMP fresh = new EntityPlayerMP(world, dead.func_110124_au(), dead.func_70005_c_());
        fresh.func_145769_d(dead.func_145782_y());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, dead));
        joinAtSpawn(fresh);
        Minecraft.func_71410_x().func_147108_a(null);
        FMLCommonHandler.instance().bus().post(new PlayerRespawnEvent(fresh));
        track();
        return fresh;
    }

    @Override
    public EntityPlayerMP respawnById(UUID id) {
        EntityPlayerMP player = playerFor(id);
        return player == null ? null : respawn(player);
    }

    // ---------------------------------------------------------------- ticking

    /** n times: the server tick (B5, B22), the tracking, then the client tick. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            runScheduledTasks();
            FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
            world.advanceTime();
            world.func_72939_s();
            FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
            track();
            Minecraft.func_71410_x().runTick();
        }
    }

    /** Copies each server entity to its client twin; twins of entities gone from the server leave. */
    private void track() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e.func_72877_b(world.func_72820_D());
        for (Entity e : world.field_72996_f) {
            Entity twin = twins.get(e);
            if (twin == null && !(e instanceof EntityPlayer)) {
                try {
                    twin = EntityList.create(e.getClass(), mc.field_71441_e);
                } catch (RuntimeException noWorldConstructor) {
                    continue;
                }
                twin.func_145769_d(e.func_145782_y());
                twins.put(e, twin);
                mc.field_71441_e.field_72996_f.add(twin);
            }
            if (twin != null) copy(e, twin);
        }
        for (Entity e : new ArrayList<Entity>(twins.keySet())) {
            if (!world.field_72996_f.contains(e)) {
                Entity twin = twins.remove(e);
                twin.func_70106_y();
                mc.field_71441_e.field_73010_i.remove(twin);
                mc.field_71441_e.field_72996_f.remove(twin);
            }
        }
    }

    private static void copy(Entity from, Entity to) {
        to.func_70080_a(from.field_70165_t, from.field_70163_u, from.field_70161_v, from.field_70177_z, from.field_70125_A);
        to.field_70159_w = from.field_70159_w;
        to.field_70181_x = from.field_70181_x;
        to.field_70179_y = from.field_70179_y;
        to.func_70096_w().copyFrom(from.func_70096_w());
        if (from instanceof EntityLivingBase) {
            for (Map.Entry<IAttribute, IAttributeInstance> a : ((EntityLivingBase) from).attributes.entrySet()) {
                ((EntityLivingBase) to).attributes.put(a.getKey(), a.getValue().copy());
            }
        }
        if (from instanceof EntityPlayer) {
            EntityPlayer a = (EntityPlayer) from, b = (EntityPlayer) to;
            for (int i = 0; i < 40; i++) {
                ItemStack s = a.field_71071_by.func_70301_a(i);
                b.field_71071_by.func_70299_a(i, s == null ? null : s.func_77946_l());
            }
            b.field_71071_by.field_70461_c = a.field_71071_by.field_70461_c;
            b.func_71024_bL().func_75114_a(a.func_71024_bL().func_75116_a());
            b.field_71075_bZ.field_75098_d = a.field_71075_bZ.field_75098_d;
        }
    }

    /** The client twin of a server entity, or null. */
    public Entity clientTwin(Entity serverEntity) {
        return twins.get(serverEntity);
    }

    // ---------------------------------------------------------------- actions

    /** Runs a server command line as the sender ("gold 5"; a leading "/" is optional). */
    public void command(EntityPlayerMP sender, String line) {
        commands.func_71556_a(sender, line);
    }

    /** B12: a right-click on an entity, on the client first, then on the server. */
    public boolean interact(EntityPlayer player, Entity target) {
        Entity playerTwin = twins.get(player), targetTwin = twins.get(target);
        boolean client = playerTwin != null && targetTwin != null && ((EntityPlayer) playerTwin).func_70998_m(targetTwin);
        return player.func_70998_m(target) || client;
    }

    /**
     * B24: a right-click with the held item, aimed at the nearest living non-player entity within 16
     * blocks (if any); the returned stack replaces the held one. An item in use finishes on later ticks.
     */
    public void useItem(EntityPlayer player) {
        ItemStack held = player.func_70694_bm();
        if (held == null) return;
        Entity aim = null;
        for (Entity e : player.field_70170_p.field_72996_f) {
            if (e instanceof EntityLivingBase && !(e instanceof EntityPlayer) && e.func_70089_S() && e.func_70068_e(player) <= 256.0D
                    && (aim == null || e.func_70068_e(player) < aim.func_70068_e(player))) aim = e;
        }
        if (aim != null) {
            double dx = aim.field_70165_t - player.field_70165_t, dz = aim.field_70161_v - player.field_70161_v;
            double dy = aim.field_70163_u + aim.func_70047_e() - (player.field_70163_u + player.func_70047_e());
            player.field_70177_z = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            player.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        }
        ItemStack result = held.func_77973_b().func_77659_a(held, player.field_70170_p, player);
        player.func_70062_b(0, result == null || result.field_77994_a == 0 ? null : result);
    }

    /** A right-click on a block: its onBlockActivated. */
    public boolean useBlock(EntityPlayer player, BlockPos pos) {
        IBlockState state = player.field_70170_p.func_180495_p(pos);
        return state.func_177230_c().func_180639_a(player.field_70170_p, pos, state, player, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    /** Player melee for the given damage, through attackEntityFrom with the player damage source. */
    public void attack(EntityPlayer player, Entity target, float damage) {
        target.func_70097_a(DamageSource.func_76365_a(player), damage);
    }

    /** Player melee with the held item, as the host computes it. */
    public void attack(EntityPlayer player, Entity target) {
        player.func_71059_n(target);
    }

    // ---------------------------------------------------------------- host helpers for the example

    /**
     * The nearest living entity (not the player) whose display name or registered name
     * ("modZombie", "meltero.modZombie") contains the text, ignoring case and colour codes.
     */
    public Entity find(EntityPlayer player, String namePart) {
        String wanted = namePart.toLowerCase();
        Entity best = null;
        for (Entity e : player.field_70170_p.field_72996_f) {
            String names = Minecraft.strip(e.func_70005_c_()) + "\n" + EntityList.func_75621_b(e);
            if (e == player || !e.func_70089_S() || !names.toLowerCase().contains(wanted)) continue;
            if (best == null || e.func_70068_e(player) < best.func_70068_e(player)) best = e;
        }
        return best;
    }

    /** Builds an entity by registered name ("modZombie", "Zombie") there, as /summon does; null if refused. */
    public Entity spawn(String name, double x, double y, double z) {
        Class<? extends Entity> cls = EntityList.byName.get(name);
        if (cls == null) throw new IllegalArgumentException("Unknown entity: " + name);
        Entity entity = EntityList.create(cls, world);
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        world.func_175726_f(new BlockPos(x, y, z));
        if (entity instanceof EntityLiving) ((EntityLiving) entity).func_180482_a(new DifficultyInstance(), null);
        return world.func_72838_d(entity) ? entity : null;
    }

    /** Its chunk unloads and loads again: the entity is saved and leaves, then a new one of its class reads the save and joins. */
    public Entity reload(Entity entity) {
        NBTTagCompound tag = new NBTTagCompound();
        entity.func_70109_d(tag);
        world.field_72996_f.remove(entity);
        track();
        Entity loaded = EntityList.create(entity.getClass(), world);
        loaded.func_70020_e(tag);
        world.func_175726_f(new BlockPos(loaded));
        world.func_72838_d(loaded);
        track();
        return loaded;
    }

    /**
     * B10, one try of the natural spawner there: the entity's class must be on the biome's MONSTER
     * or CREATURE list; it is built, placed, and joins only if getCanSpawnHere() passes (then
     * onInitialSpawn). Null if not spawned.
     */
    public Entity spawnNaturally(String name, double x, double y, double z) {
        Class<? extends Entity> cls = EntityList.byName.get(name);
        if (cls == null) throw new IllegalArgumentException("Unknown entity: " + name);
        BiomeGenBase biome = world.func_180494_b(new BlockPos(x, y, z));
        boolean listed = false;
        for (EnumCreatureType type : EnumCreatureType.values()) {
            for (BiomeGenBase.SpawnListEntry entry : biome.func_76747_a(type)) listed |= entry.field_76300_b == cls;
        }
        if (!listed) return null;
        EntityLiving entity = (EntityLiving) EntityList.create(cls, world);
        entity.func_70012_b(x, y, z, entity.func_70681_au().nextFloat() * 360.0F, 0.0F);
        world.func_175726_f(new BlockPos(x, y, z));
        if (!entity.func_70601_bi()) return null;
        entity.func_180482_a(new DifficultyInstance(), null);
        return world.func_72838_d(entity) ? entity : null;
    }

    /** Moves the player (both sides). */
    public void teleport(EntityPlayerMP player, double x, double y, double z) {
        player.func_70634_a(x, y, z);
    }

    /** Sets the biome of the chunk at pos, on both sides. */
    public void setBiome(BlockPos pos, String biomeName) {
        BiomeGenBase biome = BiomeGenBase.byName(biomeName);
        if (biome == null) throw new IllegalArgumentException("Unknown biome: " + biomeName);
        world.setBiome(pos, biome);
        Minecraft.func_71410_x().field_71441_e.setBiome(pos, biome);
    }

    /** The item registered under that name ("cash", "iron_ingot"). */
    public static Item item(String name) {
        Item item = Item.byName(name);
        if (item == null) throw new IllegalArgumentException("Unknown item: " + name);
        return item;
    }

    /** Puts count of the item into the inventory; false if it did not all fit. */
    public boolean give(EntityPlayer player, String itemName, int count) {
        return player.field_71071_by.func_70441_a(new ItemStack(item(itemName), count));
    }

    /** Puts count of the item into the selected hotbar slot, replacing what was there. */
    public void hold(EntityPlayer player, String itemName, int count) {
        player.func_70062_b(0, new ItemStack(item(itemName), count));
    }

    /** Crafts one of the item from a shapeless recipe, using the inventory; false without recipe or ingredients. */
    public boolean craft(EntityPlayer player, String itemName) {
        Item wanted = item(itemName);
        for (Map.Entry<ItemStack, Object[]> recipe : GameRegistry.shapeless.entrySet()) {
            if (recipe.getKey().func_77973_b() != wanted) continue;
            List<ItemStack> taken = new ArrayList<ItemStack>();
            for (Object o : recipe.getValue()) {
                ItemStack s = take(player, (Item) o);
                if (s != null) taken.add(s);
            }
            if (taken.size() == recipe.getValue().length) {
                player.field_71071_by.func_70441_a(recipe.getKey().func_77946_l());
                return true;
            }
            for (ItemStack s : taken) player.field_71071_by.func_70441_a(s);
        }
        return false;
    }

    /** One of the item out of the inventory, or null. */
    private static ItemStack take(EntityPlayer player, Item item) {
        for (int i = 0; i < 36; i++) {
            ItemStack s = player.field_71071_by.field_70462_a[i];
            if (s != null && s.func_77973_b() == item) return player.field_71071_by.func_70298_a(i, 1);
        }
        return null;
    }

    /** Smelts every stack of the item in the inventory; returns how many were smelted. */
    public int smelt(EntityPlayer player, String itemName) {
        Item input = item(itemName);
        ItemStack result = GameRegistry.smelting.get(input);
        int n = 0;
        for (int i = 0; result != null && i < 36; i++) {
            ItemStack s = player.field_71071_by.field_70462_a[i];
            if (s != null && s.func_77973_b() == input) {
                n += s.field_77994_a;
                player.field_71071_by.field_70462_a[i] = null;
            }
        }
        if (n > 0) player.field_71071_by.func_70441_a(new ItemStack(result.func_77973_b(), result.field_77994_a * n));
        return n;
    }
}
