// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntitySpider, written from how the mod calls it.
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntitySpider extends EntityMob {
    public EntitySpider(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.4F, 0.9F);
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, true));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        // The host's spider only picks a player target in darkness and climbs walls; this one
        // targets at any light and climbs nothing.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
    }

    @Override
    protected Item func_146068_u() {
        return Items.field_151007_F;
    }

    /** Spiders are immune to poison. */
    @Override
    public boolean func_70687_e(PotionEffect effect) {
        return effect.func_76456_a() != Potion.field_76436_u.field_76415_H && super.func_70687_e(effect);
    }
}
