/*
 * Defines a hostile mage that, on its first server update, rolls its identity from its biome and
 * map area: Plains or Forest in area 1 gives a Skilled Mage, in area 2 an Archmage, and anything
 * else despawns it. The rolled gold, experience, spell damage and biome are kept in fields that
 * the save and load methods carry across reloads, and hasInfo stops a second roll. While it has a
 * target and its cooldown has run out, each server update may launch an EntityModSpell at that
 * target. Death drops random items and passes the rolled rewards to rewardPlayerExpGold.
 */
package meltero;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class EntityModMage extends EntityModHostileBase {
    /**
     * False until the one-time roll in func_70636_d runs; it is restored from the HasInfo tag so a
     * reloaded mage keeps its roll.
     */
    private boolean hasInfo = false;
    /**
     * These defaults apply only until the roll; both surviving branches of the roll overwrite
     * gold, experience and spell damage.
     */
    private int mGold = 1, mExp = 1;
    private float spellDamage = 5.0F;
    private String inBiome = "";
    /**
     * Drops by one on each func_70636_d call, and each cast sets it to 40, so two casts are at
     * least 40 updates apart.
     */
    private int castCooldown = 0;
    
    public EntityModMage(World world) {
        super(world);
        // Starting level 9 is replaced by 8 or 15 when the roll runs.
        mobLevel = 9;
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Melee chasing of players stays active alongside the ranged casting in func_70636_d.
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }
    
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Base values used until the roll, which overwrites field_111267_a with 45 or 125.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }
    
    @Override
    public boolean func_70686_a(Class<? extends EntityLivingBase> cls) {
        // True only when func_110143_aJ is below func_110138_aP and the superclass also agrees, so
        // at equal values it is always false.
        return this.func_110143_aJ() < this.func_110138_aP() && super.func_70686_a(cls);
    }
    
    @Override
    public boolean func_70601_bi() {
        String curBiome = ModMobUtil.getBiomeName(this);
        // All three checks must pass; the roll later narrows this to exactly Plains or Forest in
        // area 1 or 2.
        return ModMobUtil.isGreenBiome(curBiome) && MapAreas.getArea(this) != 0
            && super.func_70601_bi();
    }
    
    @Override
    public void func_70636_d() {
        // Runs once per mob on the server; hasInfo is set before anything else so the despawn
        // paths don't lead to another roll.
        if(!this.hasInfo && !this.field_70170_p.field_72995_K) {
            this.hasInfo = true;
            this.inBiome = ModMobUtil.getBiomeName(this);
            // Exact, case-sensitive names; any other biome despawns the mob and returns before the
            // superclass update runs.
            if(!this.inBiome.equals("Plains") && !this.inBiome.equals("Forest")) {
                this.func_70106_y();
                return;
            } else {
                switch(MapAreas.getArea(this)) {
                case 1:
                    this.func_96094_a("Skilled Mage");
                    // The attribute and the current value get the same number so the mob starts
                    // full, e.g. 45 of 45.
                    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45.0D);
                    this.func_70606_j(45.0F);
                    mobLevel = 8;
                    spellDamage = 5.0F;
                    mGold = 6;
                    mExp = 60;
                    break;
                case 2:
                    this.func_96094_a("Archmage");
                    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(125.0D);
                    this.func_70606_j(125.0F);
                    mobLevel = 15;
                    spellDamage = 9.0F;
                    mGold = 19;
                    mExp = 170;
                    break;
                // Any area other than 1 or 2 despawns the mob, even inside Plains or Forest.
                default:
                    this.func_70106_y();
                    return;
                }
                
                // Reached only from the two named branches, so every rolled mage holds staffIron
                // in slot 0, with 0.0F passed for that slot.
                this.func_70062_b(0, new ItemStack(ModItems.staffIron));
                this.func_96120_a(0, 0.0F);
            }
        }
        // One CRIT_MAGIC particle per server update at a random point: x and z move up to half of
        // field_70130_N to either side, y up to field_70131_O above; a nextDouble of 0.9 gives
        // +0.4 times field_70130_N.
        if(!this.field_70170_p.field_72995_K) {
            ((WorldServer)this.field_70170_p).func_180505_a(EnumParticleTypes.CRIT_MAGIC, false,
                    this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
                    this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O,
                    this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
                    1, 0.0D, 0.0D, 0.0D, 0.0D);
        }
        
        // Cast spell toward attack target
        if(this.castCooldown > 0) this.castCooldown--;
        // Casting needs the server, a target and an expired cooldown; the cooldown is reset only
        // when a spell is actually fired.
        if(!this.field_70170_p.field_72995_K && this.func_70638_az() != null && this.castCooldown == 0) {
            EntityLivingBase target = this.func_70638_az();
            double dist = this.func_70092_e(target.field_70165_t, target.field_70163_u, target.field_70161_v);
            // Both bounds are exclusive: a value of 4 or less, or 400 or more, fires nothing and
            // leaves the cooldown at 0, so the test repeats on the next update.
            if(dist > 4.0D && dist < 400.0D) {
                EntityModSpell spell = new EntityModSpell(this.field_70170_p, this, spellDamage);
                double dx = target.field_70165_t - this.field_70165_t;
                // Aims 1.1 below the target's y plus func_70047_e, measured from the spell's own
                // starting height and not from the mage's.
                double dy = target.field_70163_u + target.func_70047_e() - 1.1D
                        - spell.field_70163_u;
                double dz = target.field_70161_v - this.field_70161_v;
                spell.setLifetime(0);
                // Only the Archmage roll reaches level 15, so only it gets the orange trail.
                if(mobLevel >= 15) spell.setTrailColor(1.0F, 0.45F, 0.1F);
                spell.func_70186_c(dx, dy, dz, 1.2F, 4.0F);
                this.field_70170_p.func_72838_d(spell);
                // Pitch is random in [0.3, 1.0).
                this.func_85030_a("mob.ghast.fireball", 1.0F,
                        this.field_70146_Z.nextFloat() * 0.7F + 0.3F);
                this.castCooldown = 40;
            }
        }
        
        super.func_70636_d();
    }
    
    @Override
    public void func_70645_a(DamageSource source) {
        // Drops and rewards happen only on the server, after the superclass handler has run.
        super.func_70645_a(source);
        if(this.field_70170_p.field_72995_K)
            return;
        
        // Each roll is independent, so several items can drop together.
        if(this.field_70146_Z.nextInt(5) == 0)
            this.func_70099_a(new ItemStack(ModItems.magicGem, 1), 0.0F);
        
        if(this.field_70146_Z.nextInt(9) == 0)
            this.func_70099_a(new ItemStack(ModItems.blankScroll, 1), 0.0F);
        
        // At most one staff part drops: staffTop 1 in 20, staffBottom 19/400, brokenStaff
        // 361/8000, because each later roll happens only when the earlier ones failed.
        if(this.field_70146_Z.nextInt(20) == 0)
            this.func_70099_a(new ItemStack(ModItems.staffTop, 1), 0.0F);
        else if(this.field_70146_Z.nextInt(20) == 0)
            this.func_70099_a(new ItemStack(ModItems.staffBottom, 1), 0.0F);
        else if(this.field_70146_Z.nextInt(20) == 0)
            this.func_70099_a(new ItemStack(ModItems.brokenStaff, 1), 0.0F);
        
        if(this.field_70146_Z.nextInt(80) == 0)
            this.func_70099_a(new ItemStack(ModItems.mageBook, 1), 0.0F);
        
        // Pays the rolled values; a mage that never rolled pays the defaults of 1 gold and 1
        // experience.
        this.rewardPlayerExpGold(mGold, mExp, inBiome);
    }
    
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // The roll is saved with the mob; the host keeps its name, health and attributes.
        nbt.func_74757_a("HasInfo", this.hasInfo);
        nbt.func_74768_a("Gold", this.mGold);
        nbt.func_74768_a("Exp", this.mExp);
        nbt.func_74776_a("SpellDamage", this.spellDamage);
        nbt.func_74778_a("InBiome", this.inBiome);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // A save made before the roll, or by an older version, rolls again on the next tick.
        this.hasInfo = nbt.func_74767_n("HasInfo");
        if(!this.hasInfo) return;
        // Read only for rolled mages, so an unrolled one keeps its field defaults until it rolls.
        this.mGold = nbt.func_74762_e("Gold");
        this.mExp = nbt.func_74762_e("Exp");
        this.spellDamage = nbt.func_74760_g("SpellDamage");
        this.inBiome = nbt.func_74779_i("InBiome");
    }
}
