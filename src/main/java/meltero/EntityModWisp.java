/*
 * Gives a flying mob a variant once, chosen by the biome name, on the first update that runs
 * against the server world, and removes it if the biome has no variant. After that it steers
 * toward the living entity that hurt it and deals touch damage at close range. The hasInfo flag
 * ensures the roll happens once, and the NBT write/read pair saves the rolled fields so a reloaded
 * wisp keeps its variant. The tint fields feed the SPELL_MOB particles sent on every update, and
 * the drop, gold and exp fields are read by func_70645_a when it drops items and calls
 * ModMobUtil.rewardPlayerExpGold.
 */
package meltero;

import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Floating wisp whose name, stats, drops and particle tint depend on the biome
 * it spawns in. Chases whoever hurt it and deals damage on contact.
 */
public class EntityModWisp extends EntityFlying {
   /**
    * False until the variant is rolled or restored from NBT. Without it, every update would pick
    * new stats and reset health to full.
    */
   private boolean hasInfo = false;
   private int wGold = 0;
   private int wExp = 0;
   private double wAttack = 5.0D;
   private String inBiome = "";
   /**
    * Counts down only while a target is being chased within range. After a hit it is set to 20, so
    * there is at most one touch hit per 20 chasing updates.
    */
   private int touchCooldown = 0;
   private Item wDrop;
   private int wDropAmount = 1;
   private Item rareDrop;
   /**
    * The rare drop chance is 1 in rareOneIn, so 10 gives a 10% chance.
    */
   private int rareOneIn = 10;
   /**
    * These defaults last only until the roll or a load replaces them. Ice and Jungle wisps share
    * the same light-blue tint.
    */
   private float tintRed = 0.3F;
   private float tintGreen = 1.0F;
   private float tintBlue = 0.3F;
   /**
    * Set only by the Hell branch; it adds one FLAME particle per update.
    */
   private boolean spawnsParticleFire = false;

   public EntityModWisp(World world) {
      super(world);
      this.func_70105_a(0.4F, 1.6F);
      this.field_70728_aV = 0;
   }

   /**
    * Placeholder maximum health; the roll replaces it with the variant's health.
    */
   protected void func_110147_ax() {
      super.func_110147_ax();
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
   }

   /**
    * Super runs first, so the target is set only when the hit actually landed. Only a living
    * source counts, and only when there is no current target, so later attackers do not steal the
    * wisp's attention.
    */
   public boolean func_70097_a(DamageSource damageSource, float amount) {
      boolean result = super.func_70097_a(damageSource, amount);
      if(result && damageSource.func_76346_g() instanceof EntityLivingBase
            && this.func_70638_az() == null) {
         this.func_70624_b((EntityLivingBase)damageSource.func_76346_g());
      }

      return result;
   }

   public void func_70636_d() {
      // The roll runs once, and only when the world is not flagged with field_72995_K. That is the
      // branch that later casts the world to WorldServer.
      if(!this.hasInfo && !this.field_70170_p.field_72995_K) {
         this.hasInfo = true;
         this.inBiome = ModMobUtil.getBiomeName(this);
         // Every branch that survives overwrites these values. They remain only on the paths that
         // end in removal.
         this.wDrop = ModItems.remainsMagic;
         this.wDropAmount = 1;
         this.rareDrop = ModItems.remainsMagic;
         // hasInfo is already true, so a Plains or Forest wisp is not retried. func_70106_y is
         // called and the method returns before any health or name is set.
         if(this.inBiome.equals("Plains") || this.inBiome.equals("Forest")) {
            this.func_70106_y();
            return;
         }

         String wispName;
         double mobHealth;
         // Ice Plains, Ice Mountains, TaigaHills and Taiga all skip to the final else branch,
         // which gives the icy variants and the remainsWind rare drop.
         if(!this.inBiome.equals("Ice Plains") && !this.inBiome.equals("Ice Mountains") && !this.inBiome.equals("TaigaHills") && !this.inBiome.equals("Taiga")) {
            if(this.inBiome.equals("Jungle")) {
            	this.rareDrop = ModItems.remainsWater;
               this.setTint(0.5F, 0.8F, 1.0F);
         		// nextInt(3) gives 0, 1 or 2, so each of the three named variants has a
         		// one-in-three chance; 2 takes the default arm.
         		int variant = this.field_70146_Z.nextInt(3);
         		switch(variant) {
         		case 0:
         			wispName = "Water Wisp";
         			mobHealth = 95.0D;
         			this.wAttack = 10.0D;
         			this.wGold = 15;
         			this.wExp = 115;
         			this.wDrop = ModItems.remainsMagic;
         			this.wDropAmount = 5;
         			break;
         	case 1:
         			wispName = "Tainted Wisp";
         			mobHealth = 115.0D;
         			this.wAttack = 11.0D;
         			this.wGold = 15;
         			this.wExp = 130;
         			this.wDrop = ModItems.remainsCorrupted;
         			this.wDropAmount = 3;
         			break;
         		default:
         			wispName = "Ocean Wisp";
         			mobHealth = 130.0D;
         			this.wAttack = 9.0D;
         			this.wGold = 13;
         			this.wExp = 105;
         			this.wDrop = ModItems.remainsMagic;
         			this.wDropAmount = 4;
         			break;
         		}
            } else if(this.inBiome.equals("Desert")) {
               this.rareDrop = ModItems.remainsEarth;
               this.setTint(0.6F, 0.45F, 0.25F);
         		int variant = this.field_70146_Z.nextInt(3);
         		switch(variant) {
         		case 0:
         			wispName = "Earth Wisp";
         			mobHealth = 145.0D;
         			this.wAttack = 12.0D;
         			this.wGold = 25;
         			this.wExp = 240;
         			this.wDrop = ModItems.remainsMagic;
         			this.wDropAmount = 8;
         			break;
         		case 1:
         			wispName = "Vicous Wisp";
         			mobHealth = 155.0D;
         			this.wAttack = 13.0D;
         			this.wGold = 28;
         			this.wExp = 260;
         			this.wDrop = ModItems.remainsCorrupted;
         			this.wDropAmount = 5;
         			break;
         		default:
         			wispName = "Dusty Wisp";
         			mobHealth = 105.0D;
         			this.wAttack = 10.0D;
         			this.wGold = 21;
         			this.wExp = 185;
         			this.wDrop = ModItems.remainsMagic;
         			this.wDropAmount = 6;
         			break;
         		}
            } else {
               // A roll in a biome outside the seven names accepted by isHomeBiome lands here and
               // is removed.
               if(!this.inBiome.equals("Hell")) {
                  this.func_70106_y();
                  return;
               }
               this.spawnsParticleFire = true;
               this.wDrop = ModItems.remainsMagic;
               this.wDropAmount = 10;
         		wispName = "Fire Wisp";
         		mobHealth = 200.0D;
         		this.wAttack = 18.0D;
         		this.wGold = 38;
         		this.wExp = 333;
         		this.rareDrop = ModItems.remainsFire;
               this.setTint(1.0F, 0.4F, 0.1F);
            }
         } else {
         	this.rareDrop = ModItems.remainsWind;
            this.setTint(0.5F, 0.8F, 1.0F);
      		// The Wisdom Wisp arm is the exception: it pays 1 gold but 450 exp and drops
      		// remainsWisdom instead of remainsMagic.
      		int variant = this.field_70146_Z.nextInt(3);
      		switch(variant) {
      		case 0:
      			wispName = "Icy Wisp";
      			mobHealth = 45.0D;
      			this.wAttack = 4.0D;
      			this.wGold = 10;
      			this.wExp = 80;
      			this.wDrop = ModItems.remainsMagic;
      			this.wDropAmount = 3;
      			break;
      		case 1:
      			wispName = "Frosty Wisp";
      			mobHealth = 55.0D;
      			this.wAttack = 4.0D;
      			this.wGold = 12;
      			this.wExp = 70;
      			this.wDrop = ModItems.remainsMagic;
      			this.wDropAmount = 2;
      			break;
      		default:
      			wispName = "Wisdom Wisp";
      			mobHealth = 75.0D;
      			this.wAttack = 7.0D;
      			this.wGold = 1;
      			this.wExp = 450;
      			this.wDrop = ModItems.remainsWisdom;
      			this.wDropAmount = 3;
      			break;
      		}
         }

         // This runs after the biome branches, so the Tainted Wisp (Jungle) and the Vicous Wisp
         // (Desert) end up purple instead of their biome's tint.
         if(this.wDrop == ModItems.remainsCorrupted) this.setTint(0.55F, 0.15F, 0.6F);

         // The attribute and the current health both take mobHealth, so the wisp starts at full
         // health. Because of that, the chase check further down keeps it untargeted until
         // something hurts it.
         this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(mobHealth);
         this.func_70606_j((float)mobHealth);
         this.func_96094_a(wispName);
      }

      if(!this.field_70170_p.field_72995_K) {
         // Eight tinted particles per update. X and z are offset in [-0.5, 0.5), and y lies 1.25
         // to 1.75 above the position. The three tint floats go in the speed arguments, which
         // SPELL_MOB reads as colour.
         for(int i = 0; i < 8; ++i) {
            ((WorldServer)this.field_70170_p).func_180505_a(EnumParticleTypes.SPELL_MOB, true, this.field_70165_t + this.field_70146_Z.nextDouble() - 0.5D, this.field_70163_u + 1.5D + this.field_70146_Z.nextDouble() / 2.0D - 0.25D, this.field_70161_v + this.field_70146_Z.nextDouble() - 0.5D, 0, this.tintRed, this.tintGreen, this.tintBlue, 1.0D);
         }

         if(this.spawnsParticleFire) {
            ((WorldServer)this.field_70170_p).func_180505_a(EnumParticleTypes.FLAME, false, this.field_70165_t + this.field_70146_Z.nextDouble() - 0.5D, this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextDouble() - 0.5D, 1, 0.0D, 0.0D, 0.0D, 0.0D);
         }

         EntityLivingBase target = this.func_70638_az();
         // An idle wisp picks a new drift only on every 50th value of field_70173_aa. The drift is
         // up to ±0.04 horizontally and ±0.015 vertically.
         if(target == null && this.field_70173_aa % 50 == 0) {
            this.field_70159_w = (this.field_70146_Z.nextDouble() - 0.5D) * 0.08D;
            this.field_70179_y = (this.field_70146_Z.nextDouble() - 0.5D) * 0.08D;
            this.field_70181_x = (this.field_70146_Z.nextDouble() - 0.5D) * 0.03D;
         }

         // Once back at or above full health, the wisp forgets its target and stops chasing.
         if(target != null && this.func_110143_aJ() >= this.func_110138_aP()) {
            this.func_70624_b(null);
            target = null;
         }

         if(target != null) {
            double dx = target.field_70165_t - this.field_70165_t;
            // The vertical gap is measured between the mid-heights of the two bodies, not between
            // their feet.
            double dy = target.field_70163_u + target.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
            double dz = target.field_70161_v - this.field_70161_v;
            double distSq = dx * dx + dy * dy + dz * dz;
            // The leash is a square, not a sphere: more than 14 blocks on x or on z alone drops
            // the target. So does func_70089_S returning false.
            if(Math.abs(dx) > 14.0D || Math.abs(dz) > 14.0D || !target.func_70089_S()) {
               this.func_70624_b(null);
            } else {
               // The horizontal speed is normalised to 0.1. For a target 3 east and 4 north, len
               // is 5, so the motion is 0.06 and 0.08. The 0.0001 guard avoids dividing by zero
               // when the target is straight above or below.
               double len = Math.sqrt(dx * dx + dz * dz);
               this.field_70159_w = len > 0.0001D ? clamp(dx / len * 0.1D, -0.12D, 0.12D) : 0.0D;
               this.field_70179_y = len > 0.0001D ? clamp(dz / len * 0.1D, -0.12D, 0.12D) : 0.0D;
               // Climb speed is proportional to the height gap and capped at ±0.1, so any gap of 2
               // blocks or more climbs at full rate.
               this.field_70181_x = clamp(dy * 0.05D, -0.1D, 0.1D);
               this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
               if(this.touchCooldown > 0) {
                  --this.touchCooldown;
               }

               // A squared distance under 2.5 means the centres are within about 1.58 blocks.
               if(distSq < 2.5D && this.touchCooldown == 0) {
                  target.func_70097_a(DamageSource.func_76358_a(this), (float)this.wAttack);
                  this.touchCooldown = 20;
               }
            }
         }
      }

      // Super runs after the custom logic, so it sees the motion values set above.
      super.func_70636_d();
   }

   private void setTint(float red, float green, float blue) {
      this.tintRed = red;
      this.tintGreen = green;
      this.tintBlue = blue;
   }

   private static double clamp(double value, double min, double max) {
      return value < min?min:(value > max?max:value);
   }

   protected String func_70621_aR() {
      return "random.orb";
   }

   protected String func_70673_aS() {
      return "random.orb";
   }

   /**
    * The result lies in [0.975, 1.225): 1.1, plus up to 0.25, minus 0.125.
    */
   protected float func_70647_i() {
      return 1.1F + this.field_70146_Z.nextFloat() / 4.0F - 0.125F;
   }

   public int func_70070_b(float partialTicks) {
      return 15728880;
   }

   /**
    * The biome is checked first. ModMobUtil.isValidLightLevel and then super are reached only for
    * a home biome.
    */
   public boolean func_70601_bi() {
      return isHomeBiome(ModMobUtil.getBiomeName(this)) && ModMobUtil.isValidLightLevel(this) && super.func_70601_bi();
   }

   /**
    * The names must match exactly, case included. Plains and Forest are absent, so this check
    * refuses those biomes.
    */
   private static boolean isHomeBiome(String biome) {
      return biome.equals("Ice Plains") || biome.equals("Ice Mountains") || biome.equals("TaigaHills") || biome.equals("Taiga") || biome.equals("Jungle") || biome.equals("Desert") || biome.equals("Hell");
   }

   public boolean func_70104_M() {
      return false;
   }

   public float func_70013_c(float partialTicks) {
      return 1.0F;
   }

   /**
    * Drops and rewards happen only on the server branch, and only when field_70717_bb is non-null;
    * that entity is also the one that receives gold and exp.
    */
   public void func_70645_a(DamageSource source) {
      super.func_70645_a(source);
      if(!this.field_70170_p.field_72995_K) {
         if(this.field_70717_bb == null) return;

         // The two drops are independent. With rareOneIn at 10, the rare item drops one time in
         // ten, and a stack of wDropAmount drops half the time.
         if(this.rareDrop != null && this.field_70146_Z.nextInt(this.rareOneIn) == 0) {
            this.func_70099_a(new ItemStack(this.rareDrop, 1), 0.0F);
         }

         if(this.wDrop != null && this.field_70146_Z.nextInt(2) == 0) {
            this.func_70099_a(new ItemStack(this.wDrop, this.wDropAmount), 0.0F);
         }

         ModMobUtil.rewardPlayerExpGold(this, this.field_70717_bb, this.wGold, this.wExp, this.inBiome);
      }
   }

   @Override
   public void func_70014_b(NBTTagCompound nbt) {
      super.func_70014_b(nbt);
      // The roll is saved with the mob; the host keeps its name, health and attributes.
      nbt.func_74757_a("HasInfo", this.hasInfo);
      nbt.func_74768_a("Gold", this.wGold);
      nbt.func_74768_a("Exp", this.wExp);
      nbt.func_74780_a("Attack", this.wAttack);
      nbt.func_74778_a("InBiome", this.inBiome);
      // Items are stored as numeric ids through Item.func_150891_b and turned back with
      // Item.func_150899_d on read.
      nbt.func_74768_a("Drop", Item.func_150891_b(this.wDrop));
      nbt.func_74768_a("DropAmount", this.wDropAmount);
      nbt.func_74768_a("RareDrop", Item.func_150891_b(this.rareDrop));
      nbt.func_74776_a("TintRed", this.tintRed);
      nbt.func_74776_a("TintGreen", this.tintGreen);
      nbt.func_74776_a("TintBlue", this.tintBlue);
      nbt.func_74757_a("ParticleFire", this.spawnsParticleFire);
   }

   @Override
   public void func_70037_a(NBTTagCompound nbt) {
      super.func_70037_a(nbt);
      // A save made before the roll, or by an older version, rolls again on the next tick.
      this.hasInfo = nbt.func_74767_n("HasInfo");
      if(!this.hasInfo) return;
      this.wGold = nbt.func_74762_e("Gold");
      this.wExp = nbt.func_74762_e("Exp");
      this.wAttack = nbt.func_74769_h("Attack");
      this.inBiome = nbt.func_74779_i("InBiome");
      this.wDrop = Item.func_150899_d(nbt.func_74762_e("Drop"));
      this.wDropAmount = nbt.func_74762_e("DropAmount");
      this.rareDrop = Item.func_150899_d(nbt.func_74762_e("RareDrop"));
      this.tintRed = nbt.func_74760_g("TintRed");
      this.tintGreen = nbt.func_74760_g("TintGreen");
      this.tintBlue = nbt.func_74760_g("TintBlue");
      this.spawnsParticleFire = nbt.func_74767_n("ParticleFire");
   }
}
