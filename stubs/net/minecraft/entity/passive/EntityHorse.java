// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityHorse, written from how the mod calls it.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityHorse extends EntityAnimal {
    public EntityHorse(World worldIn) {
        super(worldIn);
        this.func_70105_a(1.4F, 1.6F);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Integer.valueOf(0));
        this.field_70180_af.func_75682_a(19, Byte.valueOf((byte) 0));
        this.field_70180_af.func_75682_a(20, Integer.valueOf(0));
        this.field_70180_af.func_75682_a(21, "");
        this.field_70180_af.func_75682_a(22, Integer.valueOf(0));
    }

    private boolean getHorseWatchableBoolean(int flag) {
        return (this.field_70180_af.func_75679_c(16) & flag) != 0;
    }

    private void setHorseWatchableBoolean(int flag, boolean set) {
        int i = this.field_70180_af.func_75679_c(16);
        this.field_70180_af.func_75692_b(16, Integer.valueOf(set ? i | flag : i & ~flag));
    }

    public boolean func_110248_bS() {
        return getHorseWatchableBoolean(2);
    }

    public void func_110234_j(boolean tamed) {
        setHorseWatchableBoolean(2, tamed);
    }

    public boolean func_110257_ck() {
        return getHorseWatchableBoolean(4);
    }

    public void func_110251_o(boolean saddled) {
        setHorseWatchableBoolean(4, saddled);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return null;
    }
}
