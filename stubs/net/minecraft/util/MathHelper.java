// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of MathHelper, written from how the mod calls it.
package net.minecraft.util;

import java.util.Random;
import java.util.UUID;

public class MathHelper {
    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    public static float func_76129_c(float value) {
        return (float) Math.sqrt(value);
    }

    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    public static int func_76123_f(float value) {
        int i = (int) value;
        return value > i ? i + 1 : i;
    }

    public static int func_76125_a(int num, int min, int max) {
        return num < min ? min : (num > max ? max : num);
    }

    public static float func_76131_a(float num, float min, float max) {
        return num < min ? min : (num > max ? max : num);
    }

    public static double func_151237_a(double num, double min, double max) {
        return num < min ? min : (num > max ? max : num);
    }

    public static int func_76136_a(Random random, int min, int max) {
        return min >= max ? min : random.nextInt(max - min + 1) + min;
    }

    public static UUID func_180182_a(Random rand) {
        long most = rand.nextLong() & -61441L | 16384L;
        long least = rand.nextLong() & 4611686018427387903L | Long.MIN_VALUE;
        return new UUID(most, least);
    }
}
