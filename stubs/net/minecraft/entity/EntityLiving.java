// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityLiving, written from how the mod calls it.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/**
 * The only AI the stand-in runs is targeting: a hurt-by task takes the last attacker, a
 * nearest-target task takes the nearest player within follow range, and an attack-on-collide
 * task hits the target within 2 blocks once a second.
 */
public abstract class EntityLiving extends EntityLivingBase {
    protected int field_70728_aV;
    public EntityAITasks field_70714_bg = new EntityAITasks();
    public EntityAITasks field_70715_bh = new EntityAITasks();
    private EntityLivingBase attackTarget;
    private final ItemStack[] equipment = new ItemStack[5];
    private final float[] dropChances = {0.085F, 0.085F, 0.085F, 0.085F, 0.085F};
    private int attackCooldown;

    public EntityLiving(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {
        attackTarget = target;
    }

    public boolean func_70686_a(Class<? extends EntityLivingBase> cls) {
        return true;
    }

    /** B5/B11: the AI runs on the server while alive, unless it is disabled (then there is no self-movement either). */
    @Override
    public void func_70636_d() {
        if (field_70170_p.field_72995_K || this.func_175446_cd()) return;
        if (this.func_110143_aJ() > 0.0F) this.updateTargeting();
        super.func_70636_d();
    }

    private void updateTargeting() {
        if (attackTarget != null && !attackTarget.func_70089_S()) attackTarget = null;
        if (revengeTarget != null && field_70715_bh.has(EntityAIHurtByTarget.class)) {
            if (revengeTarget.func_70089_S() && this.func_70686_a(revengeTarget.getClass())) attackTarget = revengeTarget;
            revengeTarget = null;
        }
        if (attackTarget == null && field_70715_bh.has(EntityAINearestAttackableTarget.class)) {
            double range = this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
            for (EntityPlayer player : field_70170_p.field_73010_i) {
                double d = this.func_70068_e(player);
                if (player.func_70089_S() && this.func_70686_a(player.getClass()) && d <= range * range
                        && (attackTarget == null || d < this.func_70068_e(attackTarget))) attackTarget = player;
            }
        }
        if (attackCooldown > 0) --attackCooldown;
        if (attackTarget != null && attackCooldown == 0 && this.func_70068_e(attackTarget) <= 4.0D && field_70714_bg.has(EntityAIAttackOnCollide.class)) {
            attackCooldown = 20;
            this.func_70652_k(attackTarget);
        }
    }

    /** Melee (attackEntityAsMob); EntityMob deals its attack damage. */
    public boolean func_70652_k(Entity target) {
        return false;
    }

    public boolean func_175446_cd() {
        return false;
    }

    /** B7/B26: 0-2 of the drop item, and each equipment stack by its drop chance. */
    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        Item item = this.func_146068_u();
        for (int k = item == null ? 0 : this.field_70146_Z.nextInt(3); k > 0; --k) this.func_70099_a(new ItemStack(item), 0.0F);
        for (int j = 0; j < equipment.length; ++j) {
            if (equipment[j] != null && (wasRecentlyHit || dropChances[j] > 1.0F) && this.field_70146_Z.nextFloat() < dropChances[j]) {
                this.func_70099_a(equipment[j], 0.0F);
            }
        }
    }

    protected Item func_146068_u() {
        return null;
    }

    public void func_96120_a(int slot, float chance) {
        dropChances[slot] = chance;
    }

    @Override
    public int func_70658_aO() {
        return armor(equipment);
    }

    public ItemStack func_70694_bm() {
        return equipment[0];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        equipment[slot] = stack;
    }

    /** The natural spawner's check (IntegratedServer.spawnNaturally, one try); the mod's spawn rules call these. */
    public boolean func_70601_bi() {
        return true;
    }

    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        return livingdata;
    }

    /** Nothing despawns in the stand-in. */
    protected boolean func_70692_ba() {
        return true;
    }

    protected String func_70639_aQ() {
        return null;
    }

    protected boolean func_70085_c(EntityPlayer player) {
        return false;
    }

    /** B12: a right-click reaches interact(player). */
    @Override
    public final boolean func_130002_c(EntityPlayer player) {
        return this.func_70085_c(player);
    }
}
