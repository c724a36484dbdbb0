// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of the integrated server, plus the host's own facade (start, login, tick, the player's actions) used by the example and the tests.
package net.minecraft.server.integrated;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * One JVM, one game: the server overworld and the client (Minecraft with its client world). Each
 * server entity has a client twin, built from its class's (World) constructor, whose position and
 * DataWatcher values are copied after every server tick.
 */
public class IntegratedServer extends MinecraftServer {
    /** The overworld. */
    public WorldServer world;
    private final Map<Entity, Entity> twins = new IdentityHashMap<Entity, Entity>();

    private IntegratedServer() {
    }

    /** Starts a fresh game and loads the mod as FML does (pre-init, init, post-init, server start). */
    public static IntegratedServer start(Class<?> modClass) {
        resetHost();
        IntegratedServer server = new IntegratedServer();
        Minecraft.reset();
        server.world = new WorldServer(server, new WorldProviderSurface());
        server.field_71305_c = new WorldServer[] {server.world};
        try {
            Mod mod = modClass.getAnnotation(Mod.class);
            Item.activeDomain = mod.modid();
            Object instance = modClass.getDeclaredConstructor().newInstance();
            for (Field f : modClass.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, instance);
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (proxy != null) f.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
            }
            lifecycle(instance, new FMLPreInitializationEvent());
            lifecycle(instance, new FMLInitializationEvent());
            lifecycle(instance, new FMLPostInitializationEvent());
            lifecycle(instance, new FMLServerStartingEvent(server));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot load " + modClass.getName(), e);
        }
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(server.world));
        return server;
    }

    private static void lifecycle(Object instance, Object event) throws ReflectiveOperationException {
        for (Method m : instance.getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1
                    && m.getParameterTypes()[0].isInstance(event)) {
                m.setAccessible(true);
                try {
                    m.invoke(instance, event);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                    if (e.getCause() instanceof Error) throw (Error) e.getCause();
                    throw e;
                }
            }
        }
    }

    /** Static host state from an earlier game in this JVM is cleared. */
    private static void resetHost() {
        MinecraftForge.EVENT_BUS.reset();
        FMLCommonHandler.instance().bus().reset();
        NetworkRegistry.INSTANCE.reset();
        GameRegistry.reset();
        Item.resetModItems();
        net.minecraft.init.Items.class.getName();
        EntityList.reset();
        TileEntity.resetMappings();
        BiomeGenBase.resetSpawnLists();
        KeyBinding.resetBindings();
        RenderingRegistry.renderers.clear();
    }

    // ---------------------------------------------------------------- players

    /** Logs a player in: server player and client twin at the spawn point, then PlayerLoggedInEvent. */
    public EntityPlayerMP login(String name) {
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        EntityPlayerMP player = new EntityPlayerMP(world, id, name);
        BlockPos spawn = world.func_175694_M();
        player.func_70012_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D, 0.0F, 0.0F);
        func_71203_ab().field_72404_b.add(player);
        world.func_72838_d(player);
        makeClientTwin(player);
        track();
        FMLCommonHandler.instance().bus().post(new PlayerLoggedInEvent(player));
        return player;
    }

    private EntityPlayerSP makeClientTwin(EntityPlayerMP player) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP sp = new EntityPlayerSP(mc.field_71441_e, player.func_110124_au(), player.func_70005_c_());
        sp.func_145769_d(player.func_145782_y());
        sp.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
        mc.field_71439_g = sp;
        mc.field_71441_e.addTwin(sp);
        twins.put(player, sp);
        return sp;
    }

    /** The server player with that name, or null. */
    public EntityPlayerMP player(String name) {
        return func_71203_ab().func_152612_a(name);
    }

    /** The player dies (damage nothing survives); the client then shows the death screen. */
    public void kill(EntityPlayerMP player) {
        player.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
        track();
        Minecraft mc = Minecraft.func_71410_x();
        if (player.func_110143_aJ() <= 0.0F && mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(player.func_110124_au())) {
            mc.func_147108_a(new GuiGameOver());
        }
    }

    /** A new EntityPlayerMP replaces the dead one: Clone, then PlayerRespawnEvent; the client twin follows. */
    public EntityPlayerMP respawn(EntityPlayerMP dead) {
        func_71203_ab().field_72404_b.remove(dead);
        world.func_72973_f(dead);
        EntityPlayerMP fresh = new EntityPlayerMP(world, dead.func_110124_au(), dead.func_70005_c_());
        fresh.func_71049_a(dead, false);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, dead, true));
        BlockPos spawn = world.func_175694_M();
        fresh.func_70012_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D, 0.0F, 0.0F);
        world.func_72838_d(fresh);
        func_71203_ab().field_72404_b.add(fresh);
        Minecraft mc = Minecraft.func_71410_x();
        Entity oldTwin = twins.remove(dead);
        if (oldTwin != null) mc.field_71441_e.removeTwin(oldTwin);
        makeClientTwin(fresh);
        mc.func_147108_a(null);
        FMLCommonHandler.instance().bus().post(new PlayerRespawnEvent(fresh));
        track();
        return fresh;
    }

    @Override
    public EntityPlayerMP respawnById(UUID id) {
        EntityPlayerMP player = func_71203_ab().func_177451_a(id);
        return player == null ? null : respawn(player);
    }

    // ---------------------------------------------------------------- ticking

    /** n times: the server tick, then the client tick. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            runScheduledTasks();
            FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
            world.advanceTime();
            world.func_72939_s();
            FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
            track();
            FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            Minecraft.func_71410_x().runTick();
        }
    }

    /** Copies each server entity to its client twin; twins of entities gone from the server leave. */
    private void track() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e.func_72877_b(world.func_72820_D());
        mc.field_71441_e.func_72894_k(world.func_72867_j(1.0F));
        for (Entity e : new ArrayList<Entity>(world.field_72996_f)) {
            if (e.field_70128_L) continue;
            Entity twin = twins.get(e);
            if (twin == null) {
                if (e instanceof EntityPlayer) continue;
                try {
                    twin = EntityList.create(e.getClass(), mc.field_71441_e);
                } catch (RuntimeException noWorldConstructor) {
                    continue;
                }
                twin.func_145769_d(e.func_145782_y());
                twins.put(e, twin);
                mc.field_71441_e.addTwin(twin);
            }
            copy(e, twin);
        }
        for (Map.Entry<Entity, Entity> entry : new ArrayList<Map.Entry<Entity, Entity>>(twins.entrySet())) {
            Entity e = entry.getKey();
            if (e.field_70128_L && !(e instanceof EntityPlayer) || !world.field_72996_f.contains(e)) {
                twins.remove(e);
                mc.field_71441_e.removeTwin(entry.getValue());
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
            EntityLivingBase a = (EntityLivingBase) from;
            EntityLivingBase b = (EntityLivingBase) to;
            for (IAttributeInstance src : a.func_110140_aT().func_111146_a()) {
                IAttributeInstance dst = b.func_110140_aT().func_111152_a(src.func_111123_a().func_111108_a());
                if (dst == null) dst = b.func_110140_aT().func_111150_b(src.func_111123_a());
                dst.func_111128_a(src.func_111125_b());
                dst.func_142049_d();
                for (AttributeModifier m : src.func_111122_c()) dst.func_111121_a(m);
            }
        }
        if (from instanceof EntityPlayer) {
            EntityPlayer a = (EntityPlayer) from;
            EntityPlayer b = (EntityPlayer) to;
            b.field_71071_by.func_70455_b(a.field_71071_by);
            b.func_71024_bL().func_75114_a(a.func_71024_bL().func_75116_a());
            b.func_71024_bL().func_75119_b(a.func_71024_bL().func_75115_e());
            b.field_71075_bZ.field_75098_d = a.field_71075_bZ.field_75098_d;
            b.field_71075_bZ.field_75102_a = a.field_71075_bZ.field_75102_a;
        }
    }

    /** The client twin of a server entity, or null. */
    public Entity clientTwin(Entity serverEntity) {
        return twins.get(serverEntity);
    }

    // ---------------------------------------------------------------- actions

    /** Runs a server command line as the sender ("gold 5"; a leading "/" is optional). */
    public void command(EntityPlayerMP sender, String line) {
        func_71187_D().func_71556_a(sender, line);
    }

    /** Right-click on an entity, on the client first, then on the server (B12). */
    public boolean interact(EntityPlayer player, Entity target) {
        boolean client = false;
        Entity playerTwin = twins.get(player);
        Entity targetTwin = twins.get(target);
        if (playerTwin instanceof EntityPlayer && targetTwin != null) client = ((EntityPlayer) playerTwin).func_70998_m(targetTwin);
        return player.func_70998_m(target) || client;
    }

    /**
     * Right-click with the held item, aimed at the nearest living non-player entity within 16
     * blocks (if any); the returned stack replaces the held one (B24). An item in use finishes on
     * later ticks.
     */
    public void useItem(EntityPlayer player) {
        ItemStack held = player.func_70694_bm();
        if (held == null) return;
        Entity aim = nearestLiving(player, 16.0D);
        if (aim != null) face(player, aim);
        int size = held.field_77994_a;
        ItemStack result = held.func_77957_a(player.field_70170_p, player);
        if (result != held || result != null && result.field_77994_a != size) {
            player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result != null && result.field_77994_a == 0 ? null : result;
        }
    }

    /** Right-click on a block: its onBlockActivated. */
    public boolean useBlock(EntityPlayer player, BlockPos pos) {
        IBlockState state = player.field_70170_p.func_180495_p(pos);
        Block block = state.func_177230_c();
        return block.func_180639_a(player.field_70170_p, pos, state, player, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    /** Player melee for the given damage, through attackEntityFrom with the player damage source. */
    public void attack(EntityPlayer player, Entity target, float damage) {
        target.func_70097_a(DamageSource.func_76365_a(player), damage);
    }

    /** Player melee with the held item, as the host computes it. */
    public void attack(EntityPlayer player, Entity target) {
        player.func_71059_n(target);
    }

    private static void face(EntityPlayer player, Entity target) {
        double dx = target.field_70165_t - player.field_70165_t;
        double dz = target.field_70161_v - player.field_70161_v;
        double dy = target.field_70163_u + target.func_70047_e() - (player.field_70163_u + player.func_70047_e());
        double h = Math.sqrt(dx * dx + dz * dz);
        player.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        player.field_70125_A = (float) -(Math.atan2(dy, h) * 180.0D / Math.PI);
    }

    private Entity nearestLiving(EntityPlayer player, double range) {
        Entity best = null;
        for (Entity e : player.field_70170_p.field_72996_f) {
            if (!(e instanceof EntityLivingBase) || e instanceof EntityPlayer || !e.func_70089_S()) continue;
            double d = e.func_70068_e(player);
            if (d <= range * range && (best == null || d < best.func_70068_e(player))) best = e;
        }
        return best;
    }

    // ---------------------------------------------------------------- host helpers for the example

    /** The nearest entity (not the player) whose name contains the text, ignoring case and colour codes. */
    public Entity find(EntityPlayer player, String namePart) {
        String wanted = namePart.toLowerCase();
        Entity best = null;
        for (Entity e : player.field_70170_p.field_72996_f) {
            if (e == player || e.field_70128_L) continue;
            String name = Minecraft.strip(e.func_70005_c_()).toLowerCase();
            String registered = String.valueOf(EntityList.func_75621_b(e)).toLowerCase();
            if (!name.contains(wanted) && !registered.contains(wanted)) continue;
            if (best == null || e.func_70068_e(player) < best.func_70068_e(player)) best = e;
        }
        return best;
    }

    /** Builds an entity by registered name ("modZombie", "Zombie") there, as /summon does; null if refused. */
    public Entity spawn(String name, double x, double y, double z) {
        Class<? extends Entity> cls = EntityList.byShortName.get(name);
        if (cls == null) cls = EntityList.field_75625_b.get(name);
        if (cls == null) throw new IllegalArgumentException("Unknown entity: " + name);
        Entity entity = EntityList.create(cls, world);
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        world.func_175726_f(new BlockPos(x, y, z));
        if (entity instanceof EntityLiving) ((EntityLiving) entity).func_180482_a(world.func_175649_E(new BlockPos(entity)), null);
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
        ItemStack stack = new ItemStack(item(itemName), count);
        return player.field_71071_by.func_70441_a(stack) && stack.field_77994_a == 0;
    }

    /** Puts count of the item into the selected hotbar slot, replacing what was there. */
    public void hold(EntityPlayer player, String itemName, int count) {
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(item(itemName), count);
    }

    /** Crafts one of the item from a shapeless recipe, using the inventory; false without recipe or ingredients. */
    public boolean craft(EntityPlayer player, String itemName) {
        Item wanted = item(itemName);
        for (GameRegistry.ShapelessRecipe recipe : GameRegistry.shapeless) {
            if (recipe.output.func_77973_b() != wanted) continue;
            List<Item> needs = new ArrayList<Item>();
            for (Object o : recipe.inputs) needs.add(ingredient(o));
            if (!has(player, needs)) continue;
            for (Item i : needs) consume(player, i);
            player.field_71071_by.func_70441_a(recipe.output.func_77946_l());
            return true;
        }
        return false;
    }

    /** Smelts every stack of the item in the inventory; returns how many were smelted. */
    public int smelt(EntityPlayer player, String itemName) {
        Item input = item(itemName);
        ItemStack result = GameRegistry.smelting.get(input);
        if (result == null) return 0;
        int n = 0;
        ItemStack[] main = player.field_71071_by.field_70462_a;
        for (int i = 0; i < main.length; i++) {
            if (main[i] != null && main[i].func_77973_b() == input) {
                n += main[i].field_77994_a;
                main[i] = null;
            }
        }
        if (n > 0) {
            ItemStack out = result.func_77946_l();
            out.field_77994_a = result.field_77994_a * n;
            player.field_71071_by.func_70441_a(out);
        }
        return n;
    }

    private static Item ingredient(Object o) {
        if (o instanceof ItemStack) return ((ItemStack) o).func_77973_b();
        if (o instanceof Item) return (Item) o;
        if (o instanceof Block) return Item.func_150898_a((Block) o);
        throw new IllegalArgumentException("Unsupported ingredient " + o);
    }

    private static boolean has(EntityPlayer player, List<Item> needs) {
        for (Item i : needs) {
            int need = 0;
            for (Item j : needs) if (j == i) need++;
            int have = 0;
            for (ItemStack s : player.field_71071_by.field_70462_a) if (s != null && s.func_77973_b() == i) have += s.field_77994_a;
            if (have < need) return false;
        }
        return true;
    }

    private static void consume(EntityPlayer player, Item item) {
        ItemStack[] main = player.field_71071_by.field_70462_a;
        for (int i = 0; i < main.length; i++) {
            if (main[i] != null && main[i].func_77973_b() == item) {
                if (--main[i].field_77994_a <= 0) main[i] = null;
                return;
            }
        }
    }
}
