/*
 * Passive boar mob built on EntityModMobBase. The constructor sets its size, level, name and three
 * AI tasks. The attribute override raises its health and speed values. On a server-side death
 * caused by a player, it rolls two independent drops and pays the killer through the shared reward
 * method.
 */
package meltero;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Passive boar of the forests and plains. Like the penguin it only swims, wanders and looks
 * around; its tooth and fur are its loot.
 */
public class EntityModBoar extends EntityModMobBase {
    public EntityModBoar(World world) {
        super(world);
        // A 0.9 by 0.9 hitbox.
        this.func_70105_a(0.9F, 0.9F);
        this.mobLevel = 3;
        this.mobName = "Boar";
        this.func_96094_a(this.mobName);
        // Lower numbers run first, so swimming takes priority over wandering, and wandering over
        // idle looking.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
    }

    @Override
    protected void func_110147_ax() {
        // The parent must register the attributes first; the two lines below only change their
        // base values, to 25 and 0.3.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
    }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        // Drops and rewards run only on the server, so they are not doubled on clients.
        if (this.field_70170_p.field_72995_K)
            return;

        // Only a player kill drops loot and pays.
        if (this.field_70717_bb == null)
            return;

        // The two rolls are independent: the tooth drops 1 time in 2 and the fur 1 time in 3, so
        // both together drop 1 time in 6.
        if (this.field_70146_Z.nextInt(2) == 0)
            this.func_70099_a(new ItemStack(ModItems.boarTooth, 1), 0.0F);
        if (this.field_70146_Z.nextInt(3) == 0)
            this.func_70099_a(new ItemStack(ModItems.boarFur, 1), 0.0F);
        // The same reward call EntityModEnderman makes with 4, 35 and its biome name; here the
        // last argument is the fixed "None".
        this.rewardPlayerExpGold(2, 30, "None");
    }
}
