// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of World, written from how the mod calls it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.MathHelper;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * No terrain: blocks are a map of positions to states (air elsewhere), biomes are set per chunk
 * (Plains by default), sky light is 15 under open sky, and chunks near a player count as loaded.
 */
public abstract class World {
    public final boolean field_72995_K;
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    public Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    protected MapStorage field_72988_C = new MapStorage();
    protected MapStorage perWorldStorage = field_72988_C;
    private int field_73008_k;
    protected float field_73004_o;
    protected float field_73017_q;
    private long worldTime;
    private long totalWorldTime;
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private BlockPos spawnPoint = new BlockPos(-134, 58, 9);
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final Map<Long, BiomeGenBase> biomes = new HashMap<Long, BiomeGenBase>();
    private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

    protected World(WorldProvider providerIn, boolean client) {
        this.field_73011_w = providerIn;
        this.field_72995_K = client;
        providerIn.func_76558_a(this);
    }

    private static long chunkKey(int cx, int cz) {
        return (long) cx << 32 | (cz & 0xFFFFFFFFL);
    }

    // ---- blocks and tile entities ----

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public boolean func_175623_d(BlockPos pos) {
        return this.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return this.func_180501_a(pos, state, 3);
    }

    /** Replaces the block; a block with a tile entity gets a fresh one there. */
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        IBlockState old = this.func_180495_p(pos);
        Block oldBlock = old.func_177230_c();
        Block block = newState.func_177230_c();
        if (oldBlock != block) oldBlock.func_180663_b(this, pos, old);
        if (block == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, newState);
        if (oldBlock != block) {
            if (!field_72995_K) block.func_176213_c(this, pos, newState);
            if (block.hasTileEntity(newState) && this.func_175625_s(pos) == null) {
                TileEntity te = block.createTileEntity(this, newState);
                if (te != null) this.func_175690_a(pos, te);
            }
        }
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return this.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public TileEntity func_175625_s(BlockPos pos) {
        TileEntity te = tileEntities.get(pos);
        return te != null && !te.func_145837_r() ? te : null;
    }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        this.func_175713_t(pos);
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        tileEntities.put(pos, te);
        field_147482_g.add(te);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) {
            te.func_145843_s();
            field_147482_g.remove(te);
        }
    }

    public void func_175689_h(BlockPos pos) {
    }

    public BlockPos func_175672_r(BlockPos pos) {
        int top = Integer.MIN_VALUE;
        for (BlockPos p : blocks.keySet()) {
            if (p.func_177958_n() == pos.func_177958_n() && p.func_177952_p() == pos.func_177952_p()) top = Math.max(top, p.func_177956_o());
        }
        return new BlockPos(pos.func_177958_n(), top == Integer.MIN_VALUE ? 64 : top + 1, pos.func_177952_p());
    }

    public boolean func_175678_i(BlockPos pos) {
        for (Map.Entry<BlockPos, IBlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.func_177958_n() == pos.func_177958_n() && p.func_177952_p() == pos.func_177952_p() && p.func_177956_o() >= pos.func_177956_o()
                    && e.getValue().func_177230_c().func_149688_o().func_76218_k()) {
                return false;
            }
        }
        return true;
    }

    // ---- light and time ----

    public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
        if (type == EnumSkyBlock.SKY) return this.func_175678_i(pos) ? 15 : 0;
        return this.func_180495_p(pos).func_177230_c().func_149750_m();
    }

    public int func_175699_k(BlockPos pos) {
        return this.func_175671_l(pos);
    }

    /** max(sky light - skylightSubtracted, block light). */
    public int func_175671_l(BlockPos pos) {
        int sky = this.func_175642_b(EnumSkyBlock.SKY, pos) - field_73008_k;
        return Math.max(Math.max(sky, 0), this.func_175642_b(EnumSkyBlock.BLOCK, pos));
    }

    public float func_175724_o(BlockPos pos) {
        return field_73011_w.func_177497_p()[this.func_175671_l(pos)];
    }

    public int func_175626_b(BlockPos pos, int lightValue) {
        int sky = this.func_175642_b(EnumSkyBlock.SKY, pos);
        int block = Math.max(this.func_175642_b(EnumSkyBlock.BLOCK, pos), lightValue);
        return sky << 20 | block << 4;
    }

    public int func_175657_ab() {
        return field_73008_k;
    }

    public void func_175692_b(int value) {
        field_73008_k = value;
    }

    public int func_72967_a(float partialTicks) {
        float f = this.func_72826_c(partialTicks);
        float f1 = 1.0F - (float) (Math.cos(f * Math.PI * 2.0D) * 2.0D + 0.5D);
        f1 = MathHelper.func_76131_a(f1, 0.0F, 1.0F);
        f1 = 1.0F - f1;
        f1 = (float) (f1 * (1.0D - this.func_72867_j(partialTicks) * 5.0F / 16.0D));
        f1 = (float) (f1 * (1.0D - this.func_72819_i(partialTicks) * 5.0F / 16.0D));
        f1 = 1.0F - f1;
        return (int) (f1 * 11.0F);
    }

    public float func_72826_c(float partialTicks) {
        return field_73011_w.func_76563_a(worldTime, partialTicks);
    }

    public boolean func_72935_r() {
        return field_73008_k < 4;
    }

    public long func_72820_D() {
        return worldTime;
    }

    public void func_72877_b(long time) {
        worldTime = time;
        field_73008_k = this.func_72967_a(1.0F);
    }

    public long func_82737_E() {
        return totalWorldTime;
    }

    public float func_72867_j(float partialTicks) {
        return field_73004_o;
    }

    public void func_72894_k(float strength) {
        field_73004_o = strength;
    }

    public float func_72819_i(float partialTicks) {
        return field_73017_q * field_73004_o;
    }

    public void func_147442_i(float strength) {
        field_73017_q = strength;
    }

    public boolean func_72896_J() {
        return this.func_72867_j(1.0F) > 0.2D;
    }

    public boolean func_72911_I() {
        return this.func_72819_i(1.0F) > 0.9D;
    }

    public EnumDifficulty func_175659_aa() {
        return difficulty;
    }

    /** Host only: sets the difficulty. */
    public void setDifficulty(EnumDifficulty difficulty) {
        this.difficulty = difficulty;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance(difficulty, worldTime, 0L, 0.0F);
    }

    public BlockPos func_175694_M() {
        return spawnPoint;
    }

    public void func_175652_B(BlockPos pos) {
        spawnPoint = pos;
    }

    // ---- biomes and chunks ----

    public BiomeGenBase func_180494_b(BlockPos pos) {
        BiomeGenBase biome = biomes.get(chunkKey(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4));
        return biome != null ? biome : BiomeGenBase.field_76772_c;
    }

    /** Host only: sets the biome of the chunk holding pos. */
    public void setBiome(BlockPos pos, BiomeGenBase biome) {
        biomes.put(chunkKey(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4), biome);
    }

    public Chunk func_175726_f(BlockPos pos) {
        return this.func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    public Chunk func_72964_e(int chunkX, int chunkZ) {
        long key = chunkKey(chunkX, chunkZ);
        Chunk chunk = chunks.get(key);
        if (chunk == null) {
            chunk = new Chunk(this, chunkX, chunkZ);
            chunks.put(key, chunk);
        }
        return chunk;
    }

    /** A chunk counts as loaded once asked for, or while a player is within 8 chunks of it. */
    public boolean isChunkLoaded(int chunkX, int chunkZ) {
        if (chunks.containsKey(chunkKey(chunkX, chunkZ))) return true;
        for (EntityPlayer p : field_73010_i) {
            int px = MathHelper.func_76128_c(p.field_70165_t) >> 4;
            int pz = MathHelper.func_76128_c(p.field_70161_v) >> 4;
            if (Math.abs(px - chunkX) <= 8 && Math.abs(pz - chunkZ) <= 8) return true;
        }
        return false;
    }

    public boolean func_175667_e(BlockPos pos) {
        return this.isChunkLoaded(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    // ---- entities ----

    /** EntityJoinWorldEvent (cancelable) then the entity joins; false when its chunk is not loaded. */
    public boolean func_72838_d(Entity entity) {
        int i = MathHelper.func_76128_c(entity.field_70165_t / 16.0D);
        int j = MathHelper.func_76128_c(entity.field_70161_v / 16.0D);
        boolean force = entity instanceof EntityPlayer;
        if (!force && !this.isChunkLoaded(i, j)) return false;
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !force) return false;
        field_72996_f.add(entity);
        return true;
    }

    public void func_72900_e(Entity entity) {
        entity.func_70106_y();
        if (entity instanceof EntityPlayer) field_73010_i.remove(entity);
    }

    public void func_72973_f(Entity entity) {
        entity.func_70106_y();
        field_73010_i.remove(entity);
        field_72996_f.remove(entity);
    }

    /** One tick of every loaded entity (ticksExisted first) and tickable tile entity; dead entities leave. */
    public void func_72939_s() {
        for (int i = 0; i < field_72996_f.size(); ++i) {
            Entity entity = field_72996_f.get(i);
            if (!entity.field_70128_L) {
                ++entity.field_70173_aa;
                entity.func_70071_h_();
            }
            if (entity.field_70128_L) {
                field_72996_f.remove(i--);
                if (entity instanceof EntityPlayer) field_73010_i.remove(entity);
            }
        }
        for (TileEntity te : new ArrayList<TileEntity>(field_147482_g)) {
            if (!te.func_145837_r() && te instanceof ITickable) ((ITickable) te).func_73660_a();
        }
    }

    /** Host only: advances the clock one tick. */
    public void advanceTime() {
        ++totalWorldTime;
        this.func_72877_b(worldTime + 1);
    }

    public Entity func_73045_a(int id) {
        for (Entity e : field_72996_f) if (e.func_145782_y() == id) return e;
        return null;
    }

    public EntityPlayer func_72924_a(String name) {
        for (EntityPlayer p : field_73010_i) if (name.equals(p.func_70005_c_())) return p;
        return null;
    }

    public EntityPlayer func_152378_a(UUID uuid) {
        for (EntityPlayer p : field_73010_i) if (uuid.equals(p.func_110124_au())) return p;
        return null;
    }

    public EntityPlayer func_72977_a(double x, double y, double z, double distance) {
        EntityPlayer best = null;
        double bestD = -1.0D;
        for (EntityPlayer p : field_73010_i) {
            double d = p.func_70092_e(x, y, z);
            if ((distance < 0.0D || d < distance * distance) && (bestD == -1.0D || d < bestD)) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }

    public EntityPlayer func_72890_a(Entity entity, double distance) {
        return this.func_72977_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB bb) {
        List<T> out = new ArrayList<T>();
        for (Entity e : field_72996_f) {
            if (clazz.isInstance(e) && !e.field_70128_L && e.func_174813_aQ().func_72326_a(bb)) out.add((T) e);
        }
        return out;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB bb) {
        List<Entity> out = new ArrayList<Entity>();
        for (Entity e : field_72996_f) {
            if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(bb)) out.add(e);
        }
        return out;
    }

    // ---- effects (nothing is rendered or played) ----

    public Explosion func_72876_a(Entity entity, double x, double y, double z, float strength, boolean isSmoking) {
        return this.func_72885_a(entity, x, y, z, strength, false, isSmoking);
    }

    public Explosion func_72885_a(Entity entity, double x, double y, double z, float strength, boolean isFlaming, boolean isSmoking) {
        Explosion explosion = new Explosion(this, entity, x, y, z, strength, isFlaming, isSmoking);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    public void func_72956_a(Entity entity, String name, float volume, float pitch) {
    }

    public void func_72908_a(double x, double y, double z, String soundName, float volume, float pitch) {
    }

    public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xOffset, double yOffset,
            double zOffset, int... arguments) {
    }

    public void func_72960_a(Entity entity, byte state) {
    }

    // ---- saved data ----

    public MapStorage getPerWorldStorage() {
        return perWorldStorage;
    }

    public MapStorage func_175693_T() {
        return field_72988_C;
    }
}
