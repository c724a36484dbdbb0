/*
 * Defines a hostile desert scorpion with fixed stats: level 8, base values of 150, 14 and 0.8 for
 * its three attributes, and melee chasing of the nearest player. It may spawn only where the biome
 * name is exactly Desert, and after each superclass update it asks despawnIfOutsideBiome to remove
 * it anywhere else. Unlike the ogre and the mage it has no roll and saves nothing of its own, and
 * death pays 4 gold and 85 experience with biome "None" when field_70717_bb is set.
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityModScorpion extends EntityModHostileBase {
    public EntityModScorpion(World world) {
        super(world);
        this.func_70105_a(1.4F, 0.5F);
        this.mobLevel = 8;
        this.mobName = "Scorpion";
        this.func_96094_a(this.mobName);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        // Player targeting runs at priority 1, and unlike the ogre there is no task for targeting
        // whatever hurt it.
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }
    
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(14.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8D);
    }
    
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Only the exact name Desert counts as home.
        despawnIfOutsideBiome("Desert");
    }
    
    @Override
    public boolean func_70601_bi() {
        return ModMobUtil.getBiomeName(this).equals("Desert") && super.func_70601_bi();
    }
    
    @Override
    protected String func_70639_aQ() {
        return "mob.spider.say";
    }
    
    @Override
    protected String func_70621_aR() {
        // The hurt sound reuses the idle sound id.
        return "mob.spider.say";
    }
    
    @Override
    protected String func_70673_aS() {
        return "mob.spider.death";
    }
    
    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        if(this.field_70170_p.field_72995_K)
            return;
        
        if(this.field_70717_bb == null)
            return;
        
        // Same fixed payout as the penguin; it is skipped when field_70717_bb is null.
        this.rewardPlayerExpGold(4, 85, "None");
    }
    
}
