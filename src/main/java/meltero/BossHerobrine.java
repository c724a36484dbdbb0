/*
 * Implements a standalone boss with its own stats, AI tasks, spell casting and add spawning. Each
 * server tick, one method advances a 1280-tick timer that changes the spell cadence and summons
 * waves of mobs at set points. The same tick counts down castCooldown and fires an exploding spell
 * at the target when it reaches zero. A one-time wave also fires once health drops below 200. On
 * death, nearby players within a quest range are moved to step 300, shown dialogue and sent to GUI
 * id 7.
 */
package meltero;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class BossHerobrine extends EntityModHostileBase {
    private int stageTimer = 0;
    /**
     * Ticks between spells, reloaded into castCooldown after each cast; starts at 3 and is changed
     * only through setCadence.
     */
    private int attackSpeed = 3;
    private int castCooldown = 0;
    private boolean healthBorder1000 = false;
    private boolean healthBorder200 = false;
    /**
     * Guards the death handler so quest rewards go out at most once.
     */
    private boolean died = false;
    private static final int ADD_CREEPER = 0;
    private static final int ADD_SPIDER = 1;
    private static final int ADD_ZOMBIE = 2;
    private static final int ADD_SKELETON = 3;
    private static final int ADD_BLAZE = 4;

    public BossHerobrine(World w) {
        super(w);
        func_96094_a("Herobrine");
        // The AI tasks added below use priorities 0 to 7 in one list and priority 2 for target
        // selection in the other.
        mobLevel = 100;
        func_70105_a(1.0F, 2.1F);
        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0, false));
        field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0));
        field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
        field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        field_70178_ae = true;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // These fixed values are health 2000, damage 20, speed 0.6 and 64 for the fourth
        // attribute.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2000.0D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0D);
    }

    public int func_70658_aO() { return 5; }
    protected boolean func_70692_ba() { return false; }

    public void func_70636_d() {
        // All fight logic below is skipped when field_72995_K is true; only the super call at the
        // end runs then.
        if (!field_70170_p.field_72995_K) {
            float health = this.func_110143_aJ();
            // Because healthBorder200 latches, 45 spiders spawn within radius 6 at most once per
            // boss, even if health later rises and falls again.
            if (health < 200.0F && !healthBorder200) {
                healthBorder200 = true;
                spawnAdds(ADD_SPIDER, 45, 6.0);
            }
            // Checks use == for exact ticks, so each event fires once per cycle; with the reset
            // branch the cycle runs 300, 400, 500, 600, 700, 900, 1050, 1200, then restarts at
            // 1280.
            stageTimer++;
            if (stageTimer == 300) {
                setCadence(200);
                spawnAdds(ADD_SPIDER, 8, 5.0);
            } else if (stageTimer == 400) {
                setCadence(2);
            } else if (stageTimer == 500) {
                setCadence(50);
            } else if (stageTimer == 600) {
                // A cadence of 10000 holds castCooldown far longer than the 100 ticks until the
                // next change at 700, so no spells are cast from tick 600 until then.
                setCadence(10000);
                spawnAdds(ADD_ZOMBIE, 4, 5.0);
            } else if (stageTimer == 700) {
                setCadence(2);
            } else if (stageTimer == 900) {
                spawnAdds(ADD_SKELETON, 16, 6.0);
            } else if (stageTimer == 1050) {
                // Cadence 1 fires a spell every tick, together with an upward push of 2.0 on
                // field_70181_x.
                setCadence(1);
                this.field_70181_x += 2.0;
            } else if (stageTimer == 1200) {
                setCadence(10000);
            } else if (stageTimer >= 1280) {
                stageTimer = 0;
                setCadence(3);
                spawnAdds(ADD_BLAZE, 5, 5.0);
            }

            // Decrementing before the zero test means a cadence of N gives one spell every N
            // ticks: with cadence 2 a cast sets 2, then 1, then 0 and casts again on the second
            // tick.
            if (castCooldown > 0) castCooldown--;
            EntityLivingBase target = this.func_70638_az();
            // 40000 is 200 squared, compared against the squared distance to the target.
            if (target != null && castCooldown == 0 && this.func_70092_e(target.field_70165_t, target.field_70163_u, target.field_70161_v) < 40000) {
                EntityModSpell spell = new EntityModSpell(this.field_70170_p, this, 10.0F);
                spell.setLifetime(0).setEffect(EntityModSpell.EFFECT_EXPLODE).setTrailColor(1.0F, 0.2F, 0.1F);
                double dx = target.field_70165_t - this.field_70165_t;
                // The vertical aim is measured from the spell's own height to 1.1 below the
                // target's eye height.
                double dy = target.field_70163_u + target.func_70047_e() - 1.1 - spell.field_70163_u;
                double dz = target.field_70161_v - this.field_70161_v;
                // 1.5F and 2.0F are passed as the speed and spread values for the launch.
                spell.func_70186_c(dx, dy, dz, 1.5F, 2.0F);
                field_70170_p.func_72838_d(spell);
                castCooldown = this.attackSpeed;
            }
            // teleport back up to a fixed spot once it drops to y 50 or below
            if (this.field_70163_u <= 50) {
                this.func_70080_a(-1518, 53, 183, 220F, 0F);
            }
        }
        super.func_70636_d();
    }

    /**
     * Setting castCooldown as well as attackSpeed means a new cadence also delays the next spell
     * by that many ticks.
     */
    private void setCadence(int ticks) { this.attackSpeed = ticks; this.castCooldown = ticks; }
    private void spawnAdds(int type, int count, double radius) {
        for (int i = 0; i < count; i++) {
            Entity add;
            // ADD_ZOMBIE has no case of its own and is handled by the default branch, which builds
            // a zombie.
            switch(type) {
                case ADD_SKELETON: add = new EntitySkeleton(this.field_70170_p); break;
                case ADD_SPIDER: add = new EntityModSpider(this.field_70170_p); break;
                case ADD_CREEPER: add = new EntityModCreeper(this.field_70170_p); break;
                case ADD_BLAZE: add = new EntityBlaze(this.field_70170_p); break;
                default: add = new EntityModZombie(this.field_70170_p); break;
            }
            // Each add gets x and z offsets in the range from minus radius up to radius, is placed
            // 5 blocks above the boss, and gets a random yaw from 0 to 360.
            add.func_70012_b(this.field_70165_t + (field_70146_Z.nextDouble() * 2 - 1) * radius, this.field_70163_u + 5, this.field_70161_v + (field_70146_Z.nextDouble() * 2 - 1) * radius, field_70146_Z.nextFloat() * 360F, 0F);
            // The "melteroSummoned" flag marks the entity as spawned by this boss.
            add.getEntityData().func_74757_a("melteroSummoned", true);
            this.field_70170_p.func_72838_d(add);
        }
    }

    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        if (!field_70170_p.field_72995_K && !died) {
            died = true;
            for (EntityPlayer player : field_70170_p.field_73010_i) {
                PlayerRPGData pdata = PlayerRPGData.get(player);
                // Only players whose questStep is at least 112 and below 300, and who are within
                // squared distance 40000, qualify; advancing them to 300 keeps them from
                // qualifying again.
                if (pdata != null && pdata.questStep >= 112 && pdata.questStep < 300 && player.func_70068_e(this) <= 40000.0) {
                    QuestState.advance(player, 300, "Story Completed!");
                    player.func_145747_a(new ChatComponentText("§cHerobrine: §fThis won't change anything! You don't know anything!"));
                    player.func_145747_a(new ChatComponentText("§fThere are creatures who even you and I can't resist..."));
                    player.func_145747_a(new ChatComponentText("§fYour time will come soon..."));
                    player.openGui(Reincarnation.instance, 7, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
                }
            }
        }
    }
}
