/*
 * Defines a passive penguin that swims and wanders but never targets anything. It may spawn only
 * where ModMobUtil reports an ice biome, and its first server check despawns it unless it stands
 * in one of four exact biome names. Its fixed level 8 reaches clients through the base class's
 * watcher index, and death pays 4 gold and 85 experience with biome "None" when field_70717_bb is
 * set.
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityModPenguin extends EntityModMobBase {
    public EntityModPenguin(World world) {
        super(world);
        this.func_70105_a(0.5F, 1.2F);
        this.mobLevel = 8;
        this.mobName = "Penguin";
        this.func_96094_a(this.mobName);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.5D));
        this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
    }
    
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
    }
    
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Runs after the superclass update; the base method checks only once, so a penguin that
        // later wanders out of these biomes stays.
        despawnIfOutsideBiome("Taiga", "TaigaHills", "Ice Plains", "Ice Mountains");
    }
    
    @Override
    public boolean func_70601_bi() {
        return ModMobUtil.isIceBiome(ModMobUtil.getBiomeName(this)) && super.func_70601_bi();
    }
    
    @Override
    public int func_70658_aO() {
        return 5;
    }
    
    @Override
    protected String func_70621_aR() {
        return "mob.endermen.hit";
    }
    
    @Override
    protected String func_70673_aS() {
        return "mob.endermen.death";
    }
    
    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        if(this.field_70170_p.field_72995_K)
            return;
        
        if(this.field_70717_bb == null)
            return;
        
        // The same payout applies wherever it died; field_70717_bb was checked just above.
        this.rewardPlayerExpGold(4, 85, "None");
    }
    
}
