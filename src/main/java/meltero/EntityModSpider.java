package meltero;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * Biome-aware spider that extends the vanilla EntitySpider,
 * keeping its climbing behaviour while overriding stats and spawn rules.
 *
 * Species by biome:
 *   "Plains" / "Forest"                   – four spider variants, only outside area 0.
 *   "Ice Plains" / "Ice Mountains" /
 *   "TaigaHills" / "Taiga"                – Ice Spider, Frosty Spider, Corrupted Ice Spider.
 *
 * Gold / EXP:
 *   A fixed base gold value (sGold) and a fixed EXP value (sExp) on death.
 *   There is a 1-in-rareOneIn chance to also drop "cash" on any given kill.
 */
public class EntityModSpider extends EntitySpider {

    private boolean hasInfo = false;
    private int sGold       = 1;
    private int sExp        = 23;
    private String inBiome  = "";
    private int rareOneIn   = 10;

    public EntityModSpider(World world) {
        super(world);
        ModMobUtil.makePassiveUntilProvoked(this);
    }

    // -------------------------------------------------------------------------
    // Eye height
    // -------------------------------------------------------------------------

    @Override
    public float func_70047_e() {
        // A height of 0.9 gives 0.9 × 0.75 − 0.5 = 0.175.
        return this.field_70131_O * 0.75f - 0.5f;
    }

    // -------------------------------------------------------------------------
    // Vanilla attribute overrides
    // -------------------------------------------------------------------------

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0); // max health
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);  // base attack
    }

    // -------------------------------------------------------------------------
    // Initial spawn: returns the data unchanged, skipping the vanilla setup
    // -------------------------------------------------------------------------

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance di, IEntityLivingData data) {
        // No vanilla spawn setup is applied; variant stats come from the first server tick
        // instead.
        return data;
    }

    // -------------------------------------------------------------------------
    // NaturalSpawn gate: reject spawns in unsupported biomes
    // -------------------------------------------------------------------------

    @Override
    public boolean func_70601_bi() {
        // The tick below compares literal biome names. Any biome these helpers accept but the tick
        // does not match gets the spider removed on its first tick.
        String biome = ModMobUtil.getBiomeName(this);
        if (ModMobUtil.isGreenBiome(biome)) {
            // Green biomes also require an area other than 0; the tick repeats this check.
            return MapAreas.getArea(this) != 0 && super.func_70601_bi();
        }
        if (ModMobUtil.isIceBiome(biome)) {
            return super.func_70601_bi();
        }
        return false;
    }

    // -------------------------------------------------------------------------
    // Tick: picks a variant from the biome on the first server tick
    // -------------------------------------------------------------------------

    @Override
    public void func_70636_d() {
        // Runs once, on the first server tick, and rolls the variant from the biome at that
        // moment.
        if (!this.hasInfo && !this.field_70170_p.field_72995_K) {
            this.hasInfo = true;
            this.inBiome = ModMobUtil.getBiomeName(this);

            double health, attack;
            String name;
            int gold;

            if (this.inBiome.equals("Plains") || this.inBiome.equals("Forest")) {
                // ---- Plains / Forest ----
                if (MapAreas.getArea(this) == 0) {
                    this.func_70106_y();
                    return;
                }
                // Equal 1-in-4 chances. Two rolls give "Forest Spider" with different stats, and
                // rareOneIn stays at its default of 10.
                int roll = this.field_70146_Z.nextInt(4);
                switch (roll) {
                    case 0:
                        name   = "Forest Spider";
                        health = 15.0; attack = 2.0; this.sExp = 18; gold = 1;
                        break;
                    case 1:
                        name   = "Forest Spider";
                        health = 19.0; attack = 3.0; this.sExp = 24; gold = 1;
                        break;
                    case 2:
                        name   = "Spider";
                        health = 16.0; attack = 3.0; this.sExp = 17; gold = 1;
                        break;
                    default: // 3
                        name   = "Swiftness Spider";
                        health = 50.0; attack = 4.0; this.sExp = 52; gold = 1;
                        // Lasts 20 × 60 × 50 = 60,000 ticks (50 minutes at 20 ticks per second),
                        // at amplifier 2.
                        this.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 20 * 60 * 50, 2));
                        break;
                }
            } else if (this.inBiome.equals("Ice Plains") || this.inBiome.equals("Ice Mountains")
                    || this.inBiome.equals("TaigaHills") || this.inBiome.equals("Taiga")) {
                // ---- Ice biomes – no area gate ----
                int roll = this.field_70146_Z.nextInt(3);
                switch (roll) {
                    case 0:
                        name   = "Ice Spider";
                        // 15 means a 1-in-15 cash drop.
                        health = 80.0; attack = 6.0; this.sExp = 94;  gold = 13; this.rareOneIn = 15;
                        break;
                    case 1:
                        name   = "Frosty Spider";
                        health = 105.0; attack = 7.0; this.sExp = 130; gold = 20; this.rareOneIn = 10;
                        break;
                    default: // 2
                        name   = "Corrupted Ice Spider";
                        health = 120.0; attack = 9.0; this.sExp = 213; gold = 32; this.rareOneIn = 3;
                        break;
                }
            } else {
                // Any other biome removes the spider instead of giving it default stats.
                this.func_70106_y();
                return;
            }

            // Max health is raised before current health is set, so the 80–120 values are not
            // clamped to the old maximum of 16.
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
            this.func_70606_j((float) health);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attack);
            this.func_96094_a(name);
            this.sGold = gold;
        }

        super.func_70636_d();

        // Drop the target when at full health, or occasionally when raining
        if (!this.field_70170_p.field_72995_K && this.func_70638_az() != null) {
            // At full health the target is always cleared, so the spider only keeps chasing while
            // hurt. In rain there is also a 1-in-100 chance per tick.
            boolean retreat = this.func_110143_aJ() >= this.func_110138_aP()
                    || (this.field_70170_p.func_72896_J() && this.field_70146_Z.nextInt(100) == 0);
            if (retreat) {
                this.func_70624_b(null);
            }
        }
    }

    // -------------------------------------------------------------------------
    // Immunity to Poison effect
    // -------------------------------------------------------------------------

    @Override
    public boolean func_70687_e(PotionEffect effect) {
        // Poison effects are rejected outright; everything else follows the parent's rules.
        if (effect.func_76456_a() == Potion.field_76436_u.field_76415_H) return false;
        return super.func_70687_e(effect);
    }

    // -------------------------------------------------------------------------
    // Death: reward the killer, then extra cash and string drops
    // -------------------------------------------------------------------------

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);

        if (this.field_70170_p.field_72995_K) return;
        // Rewards and extra drops need field_70717_bb; kills without it get only the parent's
        // death handling.
        if (this.field_70717_bb == null)      return;

        ModMobUtil.rewardPlayerExpGold(this, this.field_70717_bb, this.sGold, this.sExp, this.inBiome);

        // rareOneIn must stay positive, because nextInt throws on 0 or less.
        if (this.field_70146_Z.nextInt(this.rareOneIn) == 0) {
            this.func_70099_a(new ItemStack(ModItems.cash, 1), 0.0f);
        }
        // String drops on half of these kills, independent of the cash roll.
        if (this.field_70146_Z.nextInt(2) == 0) {
            this.func_70099_a(new ItemStack(Items.field_151007_F, 1), 0.0f);
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // The roll is saved with the mob; the host keeps its name, health and attributes.
        nbt.func_74757_a("HasInfo", this.hasInfo);
        nbt.func_74768_a("Gold", this.sGold);
        nbt.func_74768_a("Exp", this.sExp);
        nbt.func_74778_a("InBiome", this.inBiome);
        nbt.func_74768_a("RarePerc", this.rareOneIn);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // A save made before the roll, or by an older version, rolls again on the next tick.
        this.hasInfo = nbt.func_74767_n("HasInfo");
        if (!this.hasInfo) return;
        this.sGold = nbt.func_74762_e("Gold");
        this.sExp = nbt.func_74762_e("Exp");
        this.inBiome = nbt.func_74779_i("InBiome");
        this.rareOneIn = nbt.func_74762_e("RarePerc");
    }
}
