// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EnumDifficulty, written from how the mod calls it.
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int func_151525_a() {
        return ordinal();
    }
}
