/*
 * Provides a humanoid mob whose kind is rolled once, on its first server update, from the biome
 * name and, in plains and forest, also from MapAreas.getArea. Each kind sets health, attack,
 * level, gold, experience, a rare drop and its odds, armor through armorFor, and possibly a held
 * weapon. Spawning is limited to green biomes, Jungle, Desert and Hell, and a biome that passes
 * that check but has no roll despawns the mob. When it dies on the server with an attacking
 * player, it may drop its rare item and then rewards that player through the base class. The
 * rolled results are saved with the mob.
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

/** Biome-keyed hostile humanoid with rare gear and a chance-based rare drop. */
public class EntityModHuman extends EntityModHostileBase {

    /**
     * This is set once the roll has run so that it never repeats, and it is restored from the
     * save.
     */
    private boolean hasInfo = false;
    /**
     * These defaults are used only if the mob dies before it has rolled.
     */
    private int mGold = 1;
    private int mExp = 23;
    private String inBiome = "";
    /**
     * Rare drops fire at 1 in rareOneIn: 10 gives 10%, 25 gives 4% and 33
     * about 3%. The value must stay above 0.
     */
    private int rareOneIn = 10;
    /**
     * Jungle and Hell kinds never set this, so they keep the titanium ingot.
     */
    private Item rareDrop = ModItems.ingotTitanium;
    /**
     * This stays null for Jungle and Hell kinds, so the roll equips nothing for them.
     */
    private Item heldWeapon = null;

    /**
     * The default of 2 also covers every name that armorFor does not list.
     */
    private int armor = 2;

    public EntityModHuman(World world) {
        super(world);
        // Only the hurt-by target task is registered in this constructor, with no nearest-player
        // search.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(
                this, EntityPlayer.class, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(
                this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
    }

    @Override
    public int func_70658_aO() {
        return this.armor;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_111128_a(30.0D);
        // These are base stats before the roll, which later replaces health and sets attack.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d)
                .func_111128_a(0.3185D);
    }

    @Override
    public boolean func_70601_bi() {
        // Both parts must pass. Because && short-circuits, the inherited check runs only when the
        // biome name matches.
        String n = ModMobUtil.getBiomeName(this);
        return (ModMobUtil.isGreenBiome(n) || n.equals("Jungle")
                || n.equals("Desert") || n.equals("Hell"))
                && super.func_70601_bi();
    }

    @Override
    public void func_70636_d() {
        // The roll runs on the server only and once per mob.
        if (!this.hasInfo && !this.field_70170_p.field_72995_K) {
            this.hasInfo = true;
            this.inBiome = ModMobUtil.getBiomeName(this);
            String name;
            double health;
            double attack;
            int level;
            int gold;
            if (this.inBiome.equals("Plains") || this.inBiome.equals("Forest")) {
                // Areas 0 and 1 each choose between two kinds with nextInt(2), and any other area
                // value gives a Rogue.
                switch (MapAreas.getArea(this)) {
                case 0:
                    switch (this.field_70146_Z.nextInt(2)) {
                    case 0:
                        name = "Outlaw";
                        health = 30.0D;
                        attack = 3.0D;
                        this.mExp = 40;
                        level = 3;
                        gold = 3;
                        this.rareDrop = ModItems.daggerCobalt;
                        break;
                    default:
                        name = "Bandit";
                        health = 55.0D;
                        attack = 5.0D;
                        this.mExp = 60;
                        level = 6;
                        gold = 8;
                        this.rareDrop = ModItems.daggerIron;
                        break;
                    }
                    break;
                case 1:
                    switch (this.field_70146_Z.nextInt(2)) {
                    case 0:
                        name = "Bandit";
                        health = 77.0D;
                        attack = 7.0D;
                        this.mExp = 80;
                        level = 10;
                        gold = 12;
                        break;
                    default:
                        name = "Robber";
                        health = 108.0D;
                        attack = 8.0D;
                        this.mExp = 111;
                        level = 13;
                        gold = 15;
                        break;
                    }
                    // Both area-1 kinds share the titanium dagger as their rare drop.
                    this.rareDrop = ModItems.daggerTitanium;
                    break;
                default:
                    name = "Rogue";
                    health = 130.0D;
                    attack = 9.0D;
                    this.mExp = 145;
                    level = 17;
                    gold = 20;
                    this.rareDrop = ModItems.daggerDiamond;
                    break;
                }
                // Every plains and forest kind holds the same item it may drop.
                this.heldWeapon = rareDrop;
            } else if (this.inBiome.equals("Jungle")) {
                switch (this.field_70146_Z.nextInt(2)) {
                case 0:
                    name = "Cannibal";
                    health = 90.0D;
                    attack = 9.0D;
                    this.mExp = 150;
                    level = 25;
                    gold = 12;
                    // Cannibals keep the default titanium ingot drop at 1 in 25 (4%), and the
                    // leader at 1 in 30.
                    this.rareOneIn = 25;
                    break;
                default:
                    name = "Cannibal Leader";
                    health = 140.0D;
                    attack = 12.0D;
                    this.mExp = 200;
                    level = 28;
                    gold = 15;
                    this.rareOneIn = 30;
                    break;
                }
            } else if (this.inBiome.equals("Desert")) {
                switch (this.field_70146_Z.nextInt(2)) {
                case 0:
                    name = "Desert Bandit";
                    health = 180.0D;
                    attack = 14.0D;
                    this.mExp = 320;
                    level = 30;
                    gold = 32;
                    this.rareDrop = ModItems.swordTitanium;
                    this.rareOneIn = 30;
                    break;
                default:
                    name = "Bandit Leader";
                    health = 200.0D;
                    attack = 18.0D;
                    this.mExp = 320;
                    level = 32;
                    gold = 32;
                    this.rareDrop = ModItems.swordPlatinum;
                    this.rareOneIn = 33;
                    break;
                }
                // Both desert kinds hold a platinum sword, but only the Bandit Leader can drop
                // one. The Desert Bandit drops a titanium sword at 1 in 30.
                this.heldWeapon = ModItems.swordPlatinum;
            } else if (this.inBiome.equals("Hell")) {
                name = "Nether Warrior";
                health = 300.0D;
                attack = 33.0D;
                this.mExp = 390;
                level = 41;
                gold = 41;
                this.rareOneIn = 30;
            } else {
                // Any biome name with no roll despawns the mob before the inherited update runs.
                this.func_70106_y();
                return;
            }

            // For example, a Cannibal Leader sets max and current health to 140, attack to 12,
            // level to 28, gold to 15 and, through armorFor, armor to 5.
            this.func_110148_a(SharedMonsterAttributes.field_111267_a)
                    .func_111128_a(health);
            this.func_70606_j((float) health);
            this.func_110148_a(SharedMonsterAttributes.field_111264_e)
                    .func_111128_a(attack);
            this.func_96094_a(name);
            // The level is passed to the base class, which syncs it to clients and saves it.
            this.mobLevel = level;
            this.mGold = gold;
            // armorFor matches on the display name, so renaming a kind above also needs the name
            // changed there, or its armor falls back to 2.
            this.armor = armorFor(name);
            // Only kinds with a weapon equip one, so Jungle and Hell kinds leave the slot as it
            // is.
            if (this.heldWeapon != null) {
                this.func_70062_b(0, new ItemStack(this.heldWeapon));
                this.func_96120_a(0, 0.0F);
            }
        }
        super.func_70636_d();
    }

    private static int armorFor(String name) {
        if (name.equals("Nether Warrior")) {
            return 12;
        }
        if (name.equals("Cannibal Leader") || name.equals("Bandit Leader")) {
            return 5;
        }
        if (name.equals("Desert Bandit")) {
            return 3;
        }
        return 2;
    }

    @Override
    protected Item func_146068_u() {
        // This returns the same item for every kind, separate from the rare drop rolled at death.
        return ModItems.cash;
    }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        // Without an attacking player there is neither a rare drop nor a reward.
        if (this.field_70717_bb == null) {
            return;
        }
        // nextInt(rareOneIn) comes out 0 once in rareOneIn tries, so 1 in 30 is about 3.3%.
        if (this.rareDrop != null
                && this.field_70146_Z.nextInt(this.rareOneIn) == 0) {
            this.func_70099_a(new ItemStack(this.rareDrop, 1), 0.0F);
        }
        // The reward comes after the rare-drop roll and goes through the base class with
        // field_70717_bb as the recipient.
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
        // RarePerc holds the divisor rareOneIn, not a percentage.
        nbt.func_74768_a("RarePerc", this.rareOneIn);
        // The drop is saved as the int from Item.func_150891_b and turned back into an item with
        // Item.func_150899_d on load.
        nbt.func_74768_a("RareDrop", Item.func_150891_b(this.rareDrop));
        // Armor is saved as rolled, so a reload does not call armorFor again.
        nbt.func_74768_a("Armor", this.armor);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // A save made before the roll, or by an older version, rolls again on the next tick.
        this.hasInfo = nbt.func_74767_n("HasInfo");
        if (!this.hasInfo) return;
        // heldWeapon is not stored, and since the roll is skipped after loading, a rolled mob is
        // not re-equipped here.
        this.mGold = nbt.func_74762_e("Gold");
        this.mExp = nbt.func_74762_e("Exp");
        this.inBiome = nbt.func_74779_i("InBiome");
        this.rareOneIn = nbt.func_74762_e("RarePerc");
        this.rareDrop = Item.func_150899_d(nbt.func_74762_e("RareDrop"));
        this.armor = nbt.func_74762_e("Armor");
    }
}
