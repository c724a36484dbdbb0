/*
 * Gives a zombie a level and health once, from its biome name, with rare elite overrides, and
 * derives its gold and exp from those two numbers. The level is also written to slot 20 of
 * field_70180_af so that getSyncedMobLevel can return it when field_72995_K is set. Both the spawn
 * check and the roll accept Plains and Forest only in MapAreas area 1. After the roll, each update
 * adds flame particles for Hell variants and may call func_70066_B. The NBT pair keeps the roll
 * across saves.
 */
package meltero;

import net.minecraft.block.material.Material;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityModZombie extends EntityZombie implements ModLeveledMob {
   private boolean hasInfo = false;
   private int mobLevel = 1;
   private int zGold = 1;
   private int zExp = 23;
   private String inBiome = "";
   private boolean spawnsParticleFire = false;

   public EntityModZombie(World world) {
      super(world);
      ModMobUtil.makePassiveUntilProvoked(this);
   }

   protected void func_70088_a() {
      super.func_70088_a();
      // Slot 20 starts at 1, so readers see level 1 until the roll or a load writes the real
      // level.
      this.field_70180_af.func_75682_a(20, Integer.valueOf(1));
   }

   /**
    * This returns data unchanged and never calls the superclass version.
    */
   public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
      return data;
   }

   public int getSyncedMobLevel() {
      // With field_72995_K set, the level comes from slot 20; otherwise the field is read
      // directly.
      return this.field_70170_p.field_72995_K ? this.field_70180_af.func_75679_c(20) : this.mobLevel;
   }

   protected void func_110147_ax() {
      super.func_110147_ax();
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
      // The attack attribute stays at 4.0 for every variant; the roll changes only health.
      this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
   }

   public boolean func_70601_bi() {
	String biome = ModMobUtil.getBiomeName(this);
      // The ternary binds looser than &&. A green biome outside area 1 gives false. Anything else
      // must be in the listed biome set and pass super. Plains in area 2 is refused, while Plains
      // in area 1 depends on super. A name passing isGreenBiome or isIceBiome that is not among
      // the six names the roll handles reaches the Swampland check and is removed.
      return ModMobUtil.isGreenBiome(biome) && MapAreas.getArea(this) != 1?false:(ModMobUtil.isGreenBiome(biome)
            || ModMobUtil.isIceBiome(biome)
            || biome.equals("Jungle")
            || biome.equals("Desert")
            || biome.equals("Hell")
            || biome.equals("Swampland"))
            && super.func_70601_bi();
   }

   public void func_70636_d() {
      if(!this.hasInfo && !this.field_70170_p.field_72995_K) {
         this.hasInfo = true;
         this.inBiome = ModMobUtil.getBiomeName(this);
         double mobHealth = 20.0D;
         String prefix;
         if(!this.inBiome.equals("Plains") && !this.inBiome.equals("Forest")) {
            if(!this.inBiome.equals("Ice Plains") && !this.inBiome.equals("Ice Mountains")
                  && !this.inBiome.equals("TaigaHills")
                  && !this.inBiome.equals("Taiga")) {
               if(this.inBiome.equals("Jungle")) {
                  // The three Jungle tiers each have a one-in-three chance and share the prefix.
                  switch(this.field_70146_Z.nextInt(3)) {
                  case 0:
                     prefix = "Jungle";
                     mobHealth = 125.0D;
                     this.mobLevel = 12;
                     break;
                  case 1:
                     prefix = "Jungle";
                     mobHealth = 145.0D;
                     this.mobLevel = 14;
                     break;
                  default:
                     prefix = "Jungle";
                     mobHealth = 180.0D;
                     this.mobLevel = 17;
                  }

                  // nextInt(50) == 5 matches one value in 50, so about 2% of Jungle zombies become
                  // the level-21 elite with 400 health.
                  if(this.field_70146_Z.nextInt(50) == 5) {
                     prefix = "\u00A7c\u00A7lForgotten";
                     mobHealth = 400.0D;
                     this.mobLevel = 21;
                  }
               } else if(this.inBiome.equals("Desert")) {
                  switch(this.field_70146_Z.nextInt(2)) {
                  case 0:
                     prefix = "Desert";
                     mobHealth = 195.0D;
                     this.mobLevel = 19;
                     break;
                  default:
                     prefix = "Dusty";
                     mobHealth = 245.0D;
                     this.mobLevel = 24;
                  }
               } else if(this.inBiome.equals("Hell")) {
                  switch(this.field_70146_Z.nextInt(2)) {
                  case 0:
                     prefix = "Blazing";
                     mobHealth = 290.0D;
                     this.mobLevel = 25;
                     break;
                  default:
                     prefix = "Lava";
                     mobHealth = 360.0D;
                     this.mobLevel = 31;
                  }
                  this.spawnsParticleFire = true;
               } else {
                  if(!this.inBiome.equals("Swampland")) {
                     this.func_70106_y();
                     return;
                  }
                  // Values 0–5 pick the named tiers; 6 and 7 both fall to the default. So a
                  // quarter of swamp zombies are weak level-1, 20-health ones.
                  switch(this.field_70146_Z.nextInt(8)) {
                  case 0:
                     prefix = "Corrupted";
                     mobHealth = 600.0D;
                     this.mobLevel = 52;
                     break;
                  case 1:
                     prefix = "Tainted";
                     mobHealth = 715.0D;
                     this.mobLevel = 54;
                     break;
                  case 2:
                     prefix = "Vicous";
                     mobHealth = 832.0D;
                     this.mobLevel = 56;
                     break;
                  case 3:
                     prefix = "Rotten";
                     mobHealth = 885.0D;
                     this.mobLevel = 58;
                     break;
                  case 4:
                     prefix = "Posessed";
                     mobHealth = 950.0D;
                     this.mobLevel = 60;
                     break;
                  case 5:
                     prefix = "Hopeless";
                     mobHealth = 980.0D;
                     this.mobLevel = 62;
                     break;
                  default:
                     prefix = "Swamp";
                     mobHealth = 20.0D;
                     this.mobLevel = 1;
                  }

                  // One in 25 swamp zombies of any tier is replaced by the level-70 variant with
                  // 1800 health.
                  if(this.field_70146_Z.nextInt(25) == 5) {
                     prefix = "\u00A7c\u00A7lLegendary";
                     mobHealth = 1800.0D;
                     this.mobLevel = 70;
                  }
               }
            } else {
               switch(this.field_70146_Z.nextInt(2)) {
               case 0:
                  prefix = "Ice";
                  mobHealth = 60.0D;
                  this.mobLevel = 8;
                  break;
               default:
                  prefix = "Frozen";
                  mobHealth = 110.0D;
                  this.mobLevel = 11;
               }

               if(this.field_70146_Z.nextInt(50) == 5) {
                  prefix = "\u00A7c\u00A7lBlizzard";
                  mobHealth = 250.0D;
                  this.mobLevel = 15;
               }
            }
         } else {
        	 // This mirrors the spawn check, so a zombie in Plains or Forest outside area 1 is
        	 // removed before any stats are set.
        	 if(MapAreas.getArea(this) != 1) {
        		 this.func_70106_y();
        		 return;
        		 }
            switch(this.field_70146_Z.nextInt(2)) {
            case 0:
               prefix = "Armored";
               mobHealth = 85.0D;
               this.mobLevel = 9;
               break;
            default:
               prefix = "Armored";
               mobHealth = 105.0D;
               this.mobLevel = 12;
            }

            // Only the prefix and health change here; mobLevel keeps the rolled 9 or 12.
            if(this.field_70146_Z.nextInt(50) == 5) {
               prefix = "\u00A7c\u00A7lVery Tough";
               mobHealth = 150.0D;
            }
         }

         // Multiplying before dividing keeps the integer maths exact. For level 17 with 180
         // health: gold is 17*12/10 = 20 and exp is 1800/13 ≈ 138.46, truncated to 138.
         this.zGold = this.mobLevel * 12 / 10;
         this.zExp = (int)(mobHealth * 10.0D / 13.0D);
         this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(mobHealth);
         this.func_70606_j((float)mobHealth);
         this.func_96094_a(prefix + " Zombie");
         // Written after the roll so slot 20 carries the final level, elite overrides included.
         this.field_70180_af.func_75692_b(20, Integer.valueOf(this.mobLevel));
      }

      // Unlike the wisp, super runs before the extra server-side effects.
      super.func_70636_d();
      if(!this.field_70170_p.field_72995_K) {
         if(this.spawnsParticleFire) {
            ((WorldServer)this.field_70170_p).func_180505_a(EnumParticleTypes.FLAME, false,
                  this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
                  this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O,
                  this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, 1,
                  0.0D, 0.0D, 0.0D, 0.0D);
         }

         // All four conditions must hold. The block material is read at the zombie's own BlockPos
         // and compared with Material.field_151581_o.
         if(this.func_70027_ad() && this.field_70170_p.func_72935_r() && !this.func_180799_ab()
               && !this.field_70170_p.func_180495_p(new BlockPos(this)).func_177230_c().func_149688_o()
               .equals(Material.field_151581_o)) {
            this.func_70066_B();
         }
      }
   }

   public void func_70645_a(DamageSource source) {
      super.func_70645_a(source);
      if(!this.field_70170_p.field_72995_K) {
         if(this.field_70717_bb == null) return;

         // The reward goes to field_70717_bb; the death is skipped entirely when it is null.
         ModMobUtil.rewardPlayerExpGold(this, this.field_70717_bb, this.zGold, this.zExp, this.inBiome);
         // The two extra drops are rolled independently: 1 in 18 for the vanilla item, 1 in 33 for
         // armorRemains (only the value 4 matches).
         if(this.field_70146_Z.nextInt(18) == 0) {
            this.func_70099_a(new ItemStack(Items.field_151042_j, 1), 0.0F);
         }

         if(this.field_70146_Z.nextInt(33) == 4) {
            this.func_70099_a(new ItemStack(ModItems.armorRemains, 1), 0.0F);
         }
      }
   }

   @Override
   public void func_70014_b(NBTTagCompound nbt) {
      super.func_70014_b(nbt);
      // The roll is saved with the mob; the host keeps its name, health and attributes.
      nbt.func_74757_a("HasInfo", this.hasInfo);
      nbt.func_74768_a("MobLevel", this.mobLevel);
      nbt.func_74768_a("Gold", this.zGold);
      nbt.func_74768_a("Exp", this.zExp);
      nbt.func_74778_a("InBiome", this.inBiome);
      nbt.func_74757_a("ParticleFire", this.spawnsParticleFire);
   }

   @Override
   public void func_70037_a(NBTTagCompound nbt) {
      super.func_70037_a(nbt);
      // A save made before the roll, or by an older version, rolls again on the next tick.
      this.hasInfo = nbt.func_74767_n("HasInfo");
      if(!this.hasInfo) return;
      this.mobLevel = nbt.func_74762_e("MobLevel");
      this.zGold = nbt.func_74762_e("Gold");
      this.zExp = nbt.func_74762_e("Exp");
      this.inBiome = nbt.func_74779_i("InBiome");
      this.spawnsParticleFire = nbt.func_74767_n("ParticleFire");
      // Clients read the level from slot 20, which the roll would otherwise have set.
      this.field_70180_af.func_75692_b(20, Integer.valueOf(this.mobLevel));
   }
}
