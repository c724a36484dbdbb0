package meltero;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** Boilerplate for leveled hostile mobs */
public abstract class EntityModHostileBase extends EntityMob implements ModLeveledMob {

    public int mobLevel = 1;
    public String mobName = "";

    private boolean hasCheckedBiome = false;

    public EntityModHostileBase(World world) {
        super(world);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Slot 20 carries mobLevel to clients. It starts at 1 to match the field default, and
        // subclasses must not reuse it.
        this.field_70180_af.func_75682_a(20, Integer.valueOf(1));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Pushes any later change, such as a level rolled on the first tick, to clients.
        if (!this.field_70170_p.field_72995_K
                && this.field_70180_af.func_75679_c(20) != this.mobLevel) {
            this.field_70180_af.func_75692_b(20, Integer.valueOf(this.mobLevel));
        }
    }

    @Override
    public int getSyncedMobLevel() {
        // Clients read the synced slot, while the server reads the field directly.
        return this.field_70170_p.field_72995_K
                ? this.field_70180_af.func_75679_c(20) : this.mobLevel;
    }

    /** On the first call, despawns the mob if it is not in its home biome. */
    protected void despawnIfOutsideBiome(String homeBiome) {
        // Runs once, on the server, and biome names are compared exactly.
        if (this.hasCheckedBiome || this.field_70170_p.field_72995_K) {
            return;
        }
        this.hasCheckedBiome = true;
        String biome = this.field_70170_p.func_180494_b(
                new BlockPos(this)).field_76791_y;
        if (!biome.equals(homeBiome)) {
            this.func_70106_y();
        }
    }

    /** Rewards the attacking player with gold and experience. */
    public void rewardPlayerExpGold(int gold, int exp, String biomeName) {
        ModMobUtil.rewardPlayerExpGold(this, this.field_70717_bb, gold, exp,
                biomeName);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // Saved so that a reload does not repeat the once-only biome check, nor lose a rolled level.
        nbt.func_74757_a("CheckedBiome", this.hasCheckedBiome);
        nbt.func_74768_a("MobLevel", this.mobLevel);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        this.hasCheckedBiome = nbt.func_74767_n("CheckedBiome");
        // A save from an older version keeps the level the mob was made with.
        if (nbt.func_74764_b("MobLevel")) this.mobLevel = nbt.func_74762_e("MobLevel");
    }
}
