// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FoodStats, written from how the mod calls it.
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.EnumDifficulty;

public class FoodStats {
    private int foodLevel = 20;
    /** Found by name through ReflectionHelper, so it keeps its SRG name. */
    private float field_75125_b = 5.0F;
    private float foodExhaustionLevel;
    private int foodTimer;

    public void func_75122_a(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, 20);
        field_75125_b = Math.min(field_75125_b + food * saturationModifier * 2.0F, (float) foodLevel);
    }

    /** Hunger spends exhaustion on saturation, then on food; a full bar slowly heals. */
    public void func_75118_a(EntityPlayer player) {
        EnumDifficulty difficulty = player.field_70170_p.func_175659_aa();
        if (foodExhaustionLevel > 4.0F) {
            foodExhaustionLevel -= 4.0F;
            if (field_75125_b > 0.0F) {
                field_75125_b = Math.max(field_75125_b - 1.0F, 0.0F);
            } else if (difficulty != EnumDifficulty.PEACEFUL) {
                foodLevel = Math.max(foodLevel - 1, 0);
            }
        }
        if (foodLevel >= 18 && player.func_70996_bM()) {
            if (++foodTimer >= 80) {
                player.func_70691_i(1.0F);
                func_75113_a(3.0F);
                foodTimer = 0;
            }
        } else if (foodLevel <= 0) {
            if (++foodTimer >= 80) {
                if (player.func_110143_aJ() > 10.0F || difficulty == EnumDifficulty.HARD
                        || player.func_110143_aJ() > 1.0F && difficulty == EnumDifficulty.NORMAL) {
                    player.func_70097_a(DamageSource.field_76366_f, 1.0F);
                }
                foodTimer = 0;
            }
        } else {
            foodTimer = 0;
        }
    }

    public void func_75112_a(NBTTagCompound tag) {
        if (tag.func_150297_b("foodLevel", 99)) {
            foodLevel = tag.func_74762_e("foodLevel");
            foodTimer = tag.func_74762_e("foodTickTimer");
            field_75125_b = tag.func_74760_g("foodSaturationLevel");
            foodExhaustionLevel = tag.func_74760_g("foodExhaustionLevel");
        }
    }

    public void func_75117_b(NBTTagCompound tag) {
        tag.func_74768_a("foodLevel", foodLevel);
        tag.func_74768_a("foodTickTimer", foodTimer);
        tag.func_74776_a("foodSaturationLevel", field_75125_b);
        tag.func_74776_a("foodExhaustionLevel", foodExhaustionLevel);
    }

    public int func_75116_a() {
        return foodLevel;
    }

    public boolean func_75121_c() {
        return foodLevel < 20;
    }

    public void func_75113_a(float exhaustion) {
        foodExhaustionLevel = Math.min(foodExhaustionLevel + exhaustion, 40.0F);
    }

    public float func_75115_e() {
        return field_75125_b;
    }

    public void func_75114_a(int foodLevelIn) {
        foodLevel = foodLevelIn;
    }

    public void func_75119_b(float saturation) {
        field_75125_b = saturation;
    }
}
