/*
 * Replaces the creeper's fixed stats with a variant chosen once, on its first server update, from
 * the biome name. In plains and forest it stays a plain creeper half the time and despawns
 * otherwise; cold biomes, jungle and desert each give one stronger variant; and any other biome
 * despawns it. The roll sets health, display name, gold and experience, and uses reflection to set
 * the inherited explosion radius and fuse. On a server death it pays the attacking player through
 * ModMobUtil and may drop a creeper bone. The roll's results are saved and restored, so a reload
 * does not roll again.
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

/** Extended creeper: rolls a themed variant based on the biome it spawns in. */
public class EntityModCreeper extends EntityCreeper {

    /**
     * This is set once the roll has run and stops it from repeating on every update.
     */
    private boolean hasInfo = false;
    /**
     * These defaults match the plain Creeper roll and are paid out if the mob dies before rolling,
     * in which case inBiome is still empty.
     */
    private int cGold = 4;
    private int cExp = 35;
    private String inBiome = "";

    public EntityModCreeper(World world) {
        super(world);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Health starts at 20 before any roll, and the roll may raise it.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_111128_a(20.0D);
    }

    @Override
    public void func_70636_d() {
        // The roll runs once and only on the server, so a client keeps the defaults.
        if (!this.hasInfo && !this.field_70170_p.field_72995_K) {
            this.hasInfo = true;
            this.inBiome = ModMobUtil.getBiomeName(this);
            String name;
            double health;
            int level;
            int gold;
            if (this.inBiome.equals("Plains") || this.inBiome.equals("Forest")) {
                // nextInt(2) gives an even chance. On the other half the creeper despawns and
                // returns without running the inherited update.
                if (this.field_70146_Z.nextInt(2) == 0) {
                    name = "Creeper";
                    health = 20.0D;
                    level = 1;
                    gold = 4;
                    this.cExp = 35;
                    setBlast(3.0F, false);
                } else {
                    this.func_70106_y();
                    return;
                }
            } else if (this.inBiome.equals("Ice Plains")
                    || this.inBiome.equals("Ice Mountains")
                    || this.inBiome.equals("TaigaHills")
                    || this.inBiome.equals("Taiga")) {
                name = "Ice Creeper";
                health = 60.0D;
                level = 8;
                gold = 10;
                this.cExp = 120;
                setBlast(1.5F, false);
            } else if (this.inBiome.equals("Jungle")) {
                name = "Jungle Creeper";
                health = 115.0D;
                level = 15;
                gold = 15;
                this.cExp = 150;
                setBlast(1.6F, true);
            } else if (this.inBiome.equals("Desert")) {
                name = "Sandy Creeper";
                health = 180.0D;
                level = 21;
                gold = 25;
                this.cExp = 250;
                setBlast(1.8F, true);
            } else {
                // Any biome name not listed above despawns the creeper.
                this.func_70106_y();
                return;
            }

            this.func_110148_a(SharedMonsterAttributes.field_111267_a)
                    .func_111128_a(health);
            this.func_70606_j((float) health);
            this.func_96094_a(name);
            this.cGold = gold;
        }
        super.func_70636_d();
    }

    private void setBlast(float explodeStr, boolean fastFuse) {
        // The radius is explodeStr times 3 for a slow fuse or times 1 for a fast one, then
        // rounded. Plains 3.0 gives 9, Ice 1.5 gives 4.5 which rounds to 5, and Jungle 1.6 and
        // Desert 1.8 both give 2. The fuse is 30 for slow and 15 for fast. ReflectionHelper tries
        // each listed field name in turn.
        ReflectionHelper.setPrivateValue(EntityCreeper.class, this,
                Math.round(explodeStr * (fastFuse ? 1 : 3)),
                "explosionRadius", "field_82226_g");
        ReflectionHelper.setPrivateValue(EntityCreeper.class, this,
                fastFuse ? 15 : 30,
                "fuseTime", "field_82225_f");
    }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        // Without an attacking player there is neither a reward nor a bone roll.
        if (this.field_70717_bb == null) {
            return;
        }
        ModMobUtil.rewardPlayerExpGold(this, this.field_70717_bb, this.cGold,
                this.cExp, this.inBiome);
        // nextInt(30) returns a value from 0 to 29, so matching 4 is a 1-in-30 chance, about 3.3%.
        if (this.field_70146_Z.nextInt(30) == 4) {
            this.func_70099_a(new ItemStack(ModItems.creeperBone, 1), 0.0F);
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // The roll is saved with the mob; the host keeps its name, health and attributes.
        nbt.func_74757_a("HasInfo", this.hasInfo);
        nbt.func_74768_a("Gold", this.cGold);
        nbt.func_74768_a("Exp", this.cExp);
        nbt.func_74778_a("InBiome", this.inBiome);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // A save made before the roll, or by an older version, rolls again on the next tick.
        this.hasInfo = nbt.func_74767_n("HasInfo");
        if (!this.hasInfo) return;
        this.cGold = nbt.func_74762_e("Gold");
        this.cExp = nbt.func_74762_e("Exp");
        this.inBiome = nbt.func_74779_i("InBiome");
    }
}
