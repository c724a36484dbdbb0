/*
 * Gives passive mod animals a level that travels from server to client through data watcher index
 * 20, a once-only biome check that despawns mobs outside their home biomes, and a way to pay gold
 * and experience through ModMobUtil. Only the biome-check flag is saved; mobLevel is written back
 * into the watcher on every tick.
 */
package meltero;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class EntityModMobBase extends EntityAnimal implements ModLeveledMob {
    /**
     * Subclasses set this, and func_70071_h_ copies it into watcher index 20 whenever the two
     * differ.
     */
    public int mobLevel = 1;
    public String mobName = "";
    private boolean hasCheckedBiome = false;
    
    public EntityModMobBase(World world) {
        super(world);
    }
    
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Index 20 starts at 1, so a client that reads it before the first server update sees
        // level 1.
        this.field_70180_af.func_75682_a(20, Integer.valueOf(1));
    }
    
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Writes only on a change, so the watcher is not updated on every tick.
        if(!this.field_70170_p.field_72995_K
                && this.field_70180_af.func_75679_c(20) != mobLevel)
            this.field_70180_af.func_75692_b(20, mobLevel);
    }
    
    @Override
    public int getSyncedMobLevel() {
        // Clients read the watcher copy, while the server reads the field directly.
        return this.field_70170_p.field_72995_K ? this.field_70180_af.func_75679_c(20) : mobLevel;
    }
    
    /** Despawns the mob if the biome it stands in isn't one of the given home
     *  biomes. Checked only once, on the server. */
    protected void despawnIfOutsideBiome(String... homeBiomes) {
        if(this.hasCheckedBiome || this.field_70170_p.field_72995_K) return;
        // Set before the comparison so a mob that passes is never checked again; an empty list
        // despawns every mob.
        this.hasCheckedBiome = true;
        String biome = this.field_70170_p.func_180494_b(new BlockPos(this)).field_76791_y;
        for(String home : homeBiomes) if(biome.equals(home)) return;
        this.func_70106_y();
    }
    
    @Override
    public EntityAgeable func_90011_a(EntityAgeable otherParent) {
        // Returns no offspring for any partner.
        return null;
    }
    
    public void rewardPlayerExpGold(int gold, int exp, String biomeName) {
        // Passes field_70717_bb as it is; the penguin, scorpion and ogre test it for null before
        // calling.
        ModMobUtil.rewardPlayerExpGold(this, this.field_70717_bb, gold, exp, biomeName);
    }
    
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // Saved so that a reload does not repeat the once-only biome check.
        nbt.func_74757_a("CheckedBiome", this.hasCheckedBiome);
    }
    
    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        this.hasCheckedBiome = nbt.func_74767_n("CheckedBiome");
    }
    
}
