// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of DifficultyInstance, written from how the mod calls it.
package net.minecraft.world;

public class DifficultyInstance {
    private final EnumDifficulty worldDifficulty;

    public DifficultyInstance(EnumDifficulty worldDifficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.worldDifficulty = worldDifficulty;
    }

    public EnumDifficulty func_180168_b() {
        return worldDifficulty;
    }
}
