// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of FoodStats, written from how the mod calls it.
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;

/** Exhaustion (hits, damage, healing) spends saturation, then food; a full bar slowly heals, an empty one starves. */
public class FoodStats {
    private int foodLevel = 20;
    /** Set by name through ReflectionHelper. */
    private float foodSaturationLevel = 5.0F;
    private float foodExhaustionLevel;
    private int foodTimer;

    public void func_75122_a(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, 20);
        foodSaturationLevel = Math.min(foodSaturationLevel + food * saturationModifier * 2.0F, foodLevel);
    }

    /** Each server tick of the player. */
    public void func_75118_a(EntityPlayer player) {
        if (foodExhaustionLevel > 4.0F) {
            foodExhaustionLevel -= 4.0F;
            if (foodSaturationLevel > 0.0F) foodSaturationLevel = Math.max(foodSaturationLevel - 1.0F, 0.0F);
            else foodLevel = Math.max(foodLevel - 1, 0);
        }
        boolean hurt = player.func_110143_aJ() > 0.0F && player.func_110143_aJ() < player.func_110138_aP();
        if (foodLevel >= 18 && hurt || foodLevel <= 0) {
            if (++foodTimer < 80) return;
            foodTimer = 0;
            if (foodLevel > 0) {
                player.func_70691_i(1.0F);
                func_75113_a(3.0F);
            } else if (player.func_110143_aJ() > 1.0F) {
                player.func_70097_a(new DamageSource("starve", null, true), 1.0F);
            }
        } else {
            foodTimer = 0;
        }
    }

    public void func_75113_a(float exhaustion) {
        foodExhaustionLevel = Math.min(foodExhaustionLevel + exhaustion, 40.0F);
    }

    public int func_75116_a() {
        return foodLevel;
    }

    public float func_75115_e() {
        return foodSaturationLevel;
    }

    public void func_75114_a(int foodLevelIn) {
        foodLevel = foodLevelIn;
    }
}
