// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of World, written from how the mod calls it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * No terrain or weather: blocks are a map of positions to states (air elsewhere), biomes are set
 * per chunk (Plains by default), sky light is 15 under open sky, block light 0, and chunks count
 * as loaded once asked for or while a player is within 8 chunks.
 */
public abstract class World {
    public final boolean field_72995_K;
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final WorldProvider field_73011_w = new WorldProvider();
    private final MapStorage perWorldStorage = new MapStorage();
    private int skylightSubtracted;
    private long worldTime;
    private long totalWorldTime;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final Map<Long, BiomeGenBase> biomes = new HashMap<Long, BiomeGenBase>();
    private final Set<Long> loadedChunks = new HashSet<Long>();

    protected World(boolean client) {
        this.field_72995_K = client;
    }

    private static long chunkKey(int x, int z) {
        return (long) (x >> 4) << 32 | (z >> 4) & 0xFFFFFFFFL;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    /** Replaces the block; a tile entity block gets a fresh tile entity there. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        if (this.func_180495_p(pos) == state) return false;
        blocks.put(pos, state);
        tileEntities.remove(pos);
        if (state.func_177230_c() instanceof ITileEntityProvider) {
            TileEntity te = ((ITileEntityProvider) state.func_177230_c()).func_149915_a(this, 0);
            te.place(this, pos);
            tileEntities.put(pos, te);
        }
        return true;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /** No solid block above. */
    public boolean func_175678_i(BlockPos pos) {
        for (Map.Entry<BlockPos, IBlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.func_177958_n() == pos.func_177958_n() && p.func_177952_p() == pos.func_177952_p() && p.func_177956_o() >= pos.func_177956_o()
                    && e.getValue().func_177230_c().func_149688_o().func_76230_c()) return false;
        }
        return true;
    }

    public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
        return type == EnumSkyBlock.SKY && this.func_175678_i(pos) ? 15 : 0;
    }

    public int func_175671_l(BlockPos pos) {
        return Math.max(this.func_175642_b(EnumSkyBlock.SKY, pos) - skylightSubtracted, 0);
    }

    public int func_175657_ab() {
        return skylightSubtracted;
    }

    public void func_175692_b(int value) {
        skylightSubtracted = value;
    }

    public boolean func_72935_r() {
        return skylightSubtracted < 4;
    }

    public boolean func_72896_J() {
        return false;
    }

    public boolean func_72911_I() {
        return false;
    }

    public long func_72820_D() {
        return worldTime;
    }

    public long func_82737_E() {
        return totalWorldTime;
    }

    /** The sky darkens by the sun's angle, as the host computes it (0 at noon, 11 at night). */
    public void func_72877_b(long time) {
        worldTime = time;
        double f = ((time % 24000L) + 1.0D) / 24000.0D - 0.25D;
        if (f < 0.0D) ++f;
        f += (1.0D - (Math.cos(f * Math.PI) + 1.0D) / 2.0D - f) / 3.0D;
        skylightSubtracted = (int) (Math.max(0.0D, Math.min(1.0D, 1.0D - (Math.cos(f * Math.PI * 2.0D) * 2.0D + 0.5D))) * 11.0D);
    }

    /** Host only: advances the clock one tick. */
    public void advanceTime() {
        ++totalWorldTime;
        this.func_72877_b(worldTime + 1);
    }

    public BiomeGenBase func_180494_b(BlockPos pos) {
        return biomes.getOrDefault(chunkKey(pos.func_177958_n(), pos.func_177952_p()), BiomeGenBase.field_76772_c);
    }

    /** Host only: sets the biome of the chunk holding pos. */
    public void setBiome(BlockPos pos, BiomeGenBase biome) {
        biomes.put(chunkKey(pos.func_177958_n(), pos.func_177952_p()), biome);
    }

    public Chunk func_175726_f(BlockPos pos) {
        loadedChunks.add(chunkKey(pos.func_177958_n(), pos.func_177952_p()));
        return new Chunk();
    }

    private boolean isLoaded(Entity entity) {
        if (loadedChunks.contains(chunkKey((int) Math.floor(entity.field_70165_t), (int) Math.floor(entity.field_70161_v)))) return true;
        for (EntityPlayer p : field_73010_i) {
            if (Math.abs(chunk(p.field_70165_t) - chunk(entity.field_70165_t)) <= 8 && Math.abs(chunk(p.field_70161_v) - chunk(entity.field_70161_v)) <= 8) return true;
        }
        return false;
    }

    private static int chunk(double coordinate) {
        return (int) Math.floor(coordinate) >> 4;
    }

    /** B17: EntityJoinWorldEvent (cancelable, not for players), then the entity joins; false when its chunk is not loaded. */
    public boolean func_72838_d(Entity entity) {
        boolean player = entity instanceof EntityPlayer;
        if (!player && !this.isLoaded(entity)) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !player) return false;
        if (player) field_73010_i.add((EntityPlayer) entity);
        field_72996_f.add(entity);
        return true;
    }

    /** B5: one tick of every loaded entity (ticksExisted first); dead entities leave. */
    public void func_72939_s() {
        for (int i = 0; i < field_72996_f.size(); ++i) {
            Entity entity = field_72996_f.get(i);
            if (!entity.field_70128_L) {
                ++entity.field_70173_aa;
                entity.func_70071_h_();
            }
            if (entity.field_70128_L) {
                field_72996_f.remove(i--);
                field_73010_i.remove(entity);
            }
        }
    }

    /** B16: damages and pushes the entities in range (not the exploder); blocks are left alone. */
    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean isSmoking) {
        double r = strength * 2.0D;
        DamageSource source = new DamageSource("explosion", exploder instanceof EntityLivingBase ? exploder : null, false);
        for (Entity e : field_72996_f.toArray(new Entity[0])) {
            double dx = e.field_70165_t - x, dy = e.field_70163_u + e.func_70047_e() - y, dz = e.field_70161_v - z;
            double d = Math.sqrt(e.func_70092_e(x, y, z)) / r, len = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (e == exploder || r <= 0.0D || d > 1.0D || len == 0.0D) continue;
            double impact = 1.0D - d;
            e.func_70097_a(source, (int) ((impact * impact + impact) / 2.0D * 7.0D * r + 1.0D));
            e.field_70159_w += dx / len * impact;
            e.field_70181_x += dy / len * impact;
            e.field_70179_y += dz / len * impact;
        }
        return new Explosion();
    }

    /** Nothing is played. */
    public void func_72956_a(Entity entity, String name, float volume, float pitch) {
    }

    public MapStorage getPerWorldStorage() {
        return perWorldStorage;
    }
}
