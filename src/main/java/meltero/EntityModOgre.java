/*
 * Defines a large hostile ogre whose variant is rolled once, on its first server update, from its
 * biome. Plains or Forest in map area 2 picks one of three green variants. Four cold biome names
 * at a y of 40 or more must pass a 1-in-4 roll and then pick one of three cold variants, and
 * anything else despawns the mob. The roll sets health, attack, name, level and reward fields and
 * equips an ogreClub, and saved tags keep the rewards across reloads.
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityModOgre extends EntityModHostileBase {
    private boolean hasInfo = false;
    private int mGold = 1, mExp = 23;
    private String inBiome = "";
    /**
     * Random for each instance, in [2.15, 3.15); a nextFloat of 0.5 gives 2.65. It is fixed at
     * construction and is not written to any tag.
     */
    public final float size = 2.5F + this.field_70146_Z.nextFloat() - 0.35F;
    
    public EntityModOgre(World world) {
        super(world);
        this.func_70105_a(2.5F, 4.0F);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        // Choosing a target that hurt it ranks ahead of seeking the nearest player.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }
    
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Base values only; every surviving roll overwrites field_111267_a and also sets
        // field_111264_e.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(230.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
    }
    
    @Override
    public int func_70658_aO() {
        // Constant 2 for every variant.
        return 2;
    }
    
    @Override
    protected String func_70639_aQ() {
        // The ogre uses zombie sound ids for all three of its sounds.
        return "mob.zombie.say";
    }
    
    @Override
    protected String func_70621_aR() {
        return "mob.zombie.hurt";
    }
    
    @Override
    protected String func_70673_aS() {
        return "mob.zombie.death";
    }
    
    @Override
    protected float func_70647_i() {
        return 0.4F;
    }
    
    @Override
    public boolean func_70601_bi() {
        String curBiome = ModMobUtil.getBiomeName(this);
        // Green biomes need area 2, and otherwise the biome must be an ice biome at a y of 40 or
        // more; the roll repeats these checks and also culls cold spawns by chance.
        return ModMobUtil.isGreenBiome(curBiome)
            ? MapAreas.getArea(this) == 2 && super.func_70601_bi()
            : (ModMobUtil.isIceBiome(curBiome) && this.field_70163_u >= 40.0D
                && super.func_70601_bi());
    }
    
    @Override
    public void func_70636_d() {
        if(!this.hasInfo && !this.field_70170_p.field_72995_K) {
            String prefix;
            double maxHealth;
            double attack;
            int level;
            // Set first so the despawn paths don't lead to another roll.
            this.hasInfo = true;
            this.inBiome = ModMobUtil.getBiomeName(this);
            if(this.inBiome.equals("Plains") || this.inBiome.equals("Forest")) {
                if(MapAreas.getArea(this) != 2) {
                    this.func_70106_y();
                    return;
                }
                // Each variant has a 1 in 3 chance; a result of 2 falls through to the default,
                // the weak Dumb Ogre.
                switch(this.field_70146_Z.nextInt(3)) {
                case 0:
                    prefix = "";
                    maxHealth = 230.0D;
                    level = 17;
                    this.mExp = 200;
                    attack = 10.0D;
                    this.mGold = 10;
                    break;
                case 1:
                    prefix = "Strong";
                    maxHealth = 260.0D;
                    level = 19;
                    this.mExp = 240;
                    attack = 13.0D;
                    this.mGold = 13;
                    break;
                default:
                    prefix = "Dumb";
                    maxHealth = 195.0D;
                    level = 14;
                    this.mExp = 150;
                    attack = 7.0D;
                    this.mGold = 3;
                }
            } else if(this.inBiome.equals("Ice Plains") || this.inBiome.equals("Ice Mountains")
                || this.inBiome.equals("TaigaHills") || this.inBiome.equals("Taiga")) {
                // Repeats the spawn rule's height limit for the cold biomes.
                if(this.field_70163_u < 40.0D) {
                    this.func_70106_y();
                    return;
                }
                // Only a result of 2 out of 0 to 3 survives, so three in four cold spawns despawn
                // here.
                if(this.field_70146_Z.nextInt(4) != 2) {
                    this.func_70106_y();
                    return;
                }
                switch(this.field_70146_Z.nextInt(3)) {
                case 0:
                    prefix = "Frozen";
                    maxHealth = 290.0D;
                    level = 24;
                    this.mExp = 300;
                    attack = 15.0D;
                    this.mGold = 20;
                    break;
                case 1:
                    prefix = "Ice";
                    maxHealth = 340.0D;
                    level = 27;
                    this.mExp = 340;
                    attack = 20.0D;
                    this.mGold = 28;
                    break;
                // The default cold variant is an unprefixed Ogre with 20 health, level 1 and 1
                // gold, far weaker than the other two.
                default:
                    prefix = "";
                    maxHealth = 20.0D;
                    level = 1;
                    this.mExp = 15;
                    attack = 7.0D;
                    this.mGold = 1;
                }
            } else {
                this.func_70106_y();
                return;
            }
            // The attribute and the current value get the same number, so the ogre starts full,
            // e.g. 260 of 260 for Strong.
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
            this.func_70606_j((float)maxHealth);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attack);
            // An empty prefix gives plain Ogre; otherwise a space joins them, e.g. Frozen Ogre.
            this.func_96094_a((prefix.isEmpty() ? "" : prefix + " ") + "Ogre");
            this.mobLevel = level;
            this.func_70062_b(0, new ItemStack(ModItems.ogreClub));
            this.func_96120_a(0, 0.0F);
        }
        
        super.func_70636_d();
    }
    
    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        if(this.field_70170_p.field_72995_K)
            return;
        
        // Without field_70717_bb set, no items drop and no reward is paid.
        if(this.field_70717_bb == null)
            return;
        
        // Three independent rolls, so any mix can drop: ogreBone 1 in 15, crushedOgreBone 1 in 5,
        // ogreClub 1 in 25.
        if(this.field_70146_Z.nextInt(15) == 0)
            this.func_70099_a(new ItemStack(ModItems.ogreBone, 1), 0.0F);
        if(this.field_70146_Z.nextInt(5) == 0)
            this.func_70099_a(new ItemStack(ModItems.crushedOgreBone, 1), 0.0F);
        if(this.field_70146_Z.nextInt(25) == 0)
            this.func_70099_a(new ItemStack(ModItems.ogreClub, 1), 0.0F);
        
        this.rewardPlayerExpGold(this.mGold, this.mExp, this.inBiome);
    }
    
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // The roll is saved with the mob; the host keeps its name, health and attributes.
        nbt.func_74757_a("HasInfo", this.hasInfo);
        nbt.func_74768_a("Gold", this.mGold);
        nbt.func_74768_a("Exp", this.mExp);
        nbt.func_74778_a("InBiome", this.inBiome);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // A save made before the roll, or by an older version, rolls again on the next tick.
        this.hasInfo = nbt.func_74767_n("HasInfo");
        // Unrolled saves keep the field defaults and roll again.
        if(!this.hasInfo) return;
        this.mGold = nbt.func_74762_e("Gold");
        this.mExp = nbt.func_74762_e("Exp");
        this.inBiome = nbt.func_74779_i("InBiome");
    }
}
