package meltero;

import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Vanilla enderman that pays like a plain creeper. It takes the vanilla enderman's spawn entries
 * (ModSpawnControl).
 */
public class EntityModEnderman extends EntityEnderman {

    public EntityModEnderman(World world) {
        super(world);
    }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
        // rewardPlayerExpGold itself pays nothing on the client or without a killing player.
        ModMobUtil.rewardPlayerExpGold(this, this.field_70717_bb, 4, 35,
                ModMobUtil.getBiomeName(this));
    }
}
