/*
 * A biome-bound elemental warrior that picks its element from the biome on its first server tick
 * and then sets its health, attack, armour, name, level, rewards and held sword from that element.
 * The spawn check and the first tick accept the same biome set, and a mob in any other biome is
 * removed on that tick. Swimming, melee against players, wandering and looking at players are
 * driven by the task list, and retaliation by the target list. On death a credited player gets the
 * stored gold and experience, with a chance of a titanium ingot. The roll is kept in saved data so
 * it is not repeated after a reload.
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Elemental warrior mobs: Wind / Water / Earth / Fire.
 *
 * Each biome maps to a fixed elemental type:
 *   Wind  type  ("Ice Plains" / "Ice Mountains" / "TaigaHills" / "Taiga")
 *   Water type  ("Jungle")
 *   Earth type  ("Desert")
 *   Fire  type  ("Hell")
 *
 * Stats scale with elemental strength (health + attack increase Wind→Fire):
 *   Wind  L8:  100 hp, 6 atk, 130 exp, mGold 12
 *   Water L18: 195 hp, 9 atk, 200 exp, mGold 18
 *   Earth L24: 250 hp, 12 atk, 280 exp, mGold 28
 *   Fire  L32: 315 hp, 16 atk, 315 exp, mGold 40
 *
 * Drop item: cash; 1-in-10 chance of a titanium ingot.
 */
public class EntityModWarrior extends EntityModHostileBase {

    private boolean hasInfo = false;
    private int mGold = 1;
    private int mExp = 23;
    private String inBiome = "";
    /**
     * Returned directly as the total armour value, so it replaces any armour the worn items would
     * give; it stays at 2 until an element is chosen.
     */
    private int armor = 2;
    private Item weapon = null;

    public EntityModWarrior(World world) {
        super(world);
        // Lower numbers run first, so swimming (0) and melee (1) win over wandering (5) and idle
        // looking (6, 7).
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0f));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
    }

    @Override
    public int func_70658_aO() { return this.armor; }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0);
        // These base values only hold until the first server tick; max health is then overwritten
        // with the element's figure, while movement speed stays at 0.3185.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3185);
    }

    protected String func_70621_aR()  { return "mob.blaze.hit"; }
    protected String func_70673_aS()  { return "mob.blaze.death"; }

    // -------------------------------------------------------------------------
    // Spawn gate
    // -------------------------------------------------------------------------

    @Override
    public boolean func_70601_bi() {
        String biome = ModMobUtil.getBiomeName(this);
        boolean ok = ModMobUtil.isIceBiome(biome)
                || biome.equals("Jungle")
                || biome.equals("Desert")
                || biome.equals("Hell");
        // The biome list matches the first-tick branches, so a mob that passes this check also
        // gets an element and is not removed.
        return ok && super.func_70601_bi();
    }

    // -------------------------------------------------------------------------
    // Tick: set elemental stats + weapon on first world tick
    // -------------------------------------------------------------------------

    @Override
    public void func_70636_d() {
        if (!hasInfo && !field_70170_p.field_72995_K) {
            // The flag is set before branching, so a mob in an unsupported biome is removed and
            // never evaluated again.
            hasInfo = true;
            inBiome = ModMobUtil.getBiomeName(this);

            String name;
            double health, attackDmg;
            int mobLvl, exp, gold;

            if (inBiome.equals("Ice Plains") || inBiome.equals("Ice Mountains")
                    || inBiome.equals("TaigaHills") || inBiome.equals("Taiga")) {
                // ── Wind type ────────────────────────────────────────────────
                health = 100.0; attackDmg = 6.0;
                exp = 130; mobLvl = 8; gold = 12; armor = 2;
                name = "Wind Warrior"; weapon = ModItems.swordElementalAir;

            } else if (inBiome.equals("Jungle")) {
                // ── Water type ───────────────────────────────────────────────
                health = 195.0; attackDmg = 9.0;
                exp = 200; mobLvl = 18; gold = 18; armor = 3;
                name = "Water Warrior"; weapon = ModItems.swordElementalWater;

            } else if (inBiome.equals("Desert")) {
                // ── Earth type ───────────────────────────────────────────────
                health = 250.0; attackDmg = 12.0;
                exp = 280; mobLvl = 24; gold = 28; armor = 4;
                name = "Earth Warrior"; weapon = ModItems.swordElementalEarth;

            } else if (inBiome.equals("Hell")) {
                // ── Fire type ────────────────────────────────────────────────
                health = 315.0; attackDmg = 16.0;
                exp = 315; mobLvl = 32; gold = 40; armor = 5;
                name = "Fire Warrior"; weapon = ModItems.swordElementalFire;

            } else {
                // Stops at once, so the stat and equipment code below never runs for a removed
                // mob.
                func_70106_y(); return;
            }

            func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(health);
            // Health is set after max health is raised, because setting it earlier would clamp it
            // to the old maximum: a Water warrior would start at 100 instead of 195.
            func_70606_j((float) health);
            func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackDmg);
            func_96094_a(name);
            this.mobLevel = mobLvl;
            mGold = gold;
            this.mExp = exp;

            // Every branch that gets here assigns weapon, so this guard only skips when the chosen
            // sword item is null.
            if (weapon != null) {
                func_70062_b(0, new ItemStack(weapon));
                // A drop chance of 0 for the held slot means the sword is never dropped on death.
                func_96120_a(0, 0.0f);
            }
        }
        super.func_70636_d();
    }

    // -------------------------------------------------------------------------
    // Drop item: cash
    // -------------------------------------------------------------------------

    protected Item func_146068_u() { return ModItems.cash; }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        // Nothing is given when the killer is not a player who can be credited.
        if (field_70170_p.field_72995_K) return;
        if (field_70717_bb == null) return;
        // A 1-in-10 roll, made in addition to the cash drop item.
        if (field_70146_Z.nextInt(10) == 0) {
            func_70099_a(new ItemStack(ModItems.ingotTitanium, 1), 0.0f);
        }
        // Uses the values chosen on the first tick, so a mob that died before that tick gives the
        // defaults of 1 gold and 23 experience.
        rewardPlayerExpGold(this.mGold, this.mExp, this.inBiome);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // The roll is saved with the mob; the host keeps its name, health and attributes.
        nbt.func_74757_a("HasInfo", this.hasInfo);
        nbt.func_74768_a("Gold", this.mGold);
        nbt.func_74768_a("Exp", this.mExp);
        nbt.func_74778_a("InBiome", this.inBiome);
        // Armour is saved because func_70658_aO reads it from this field, and no other saved value
        // provides it.
        nbt.func_74768_a("Armor", this.armor);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // A save made before the roll, or by an older version, rolls again on the next tick.
        this.hasInfo = nbt.func_74767_n("HasInfo");
        // An unrolled save keeps the defaults for gold, experience, biome and armour until the
        // next server tick rolls them.
        if (!this.hasInfo) return;
        this.mGold = nbt.func_74762_e("Gold");
        this.mExp = nbt.func_74762_e("Exp");
        this.inBiome = nbt.func_74779_i("InBiome");
        this.armor = nbt.func_74762_e("Armor");
    }
}
