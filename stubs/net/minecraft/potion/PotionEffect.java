// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of PotionEffect, written from how the mod calls it.
package net.minecraft.potion;

/** The stand-in simulates no effect: an applied one is only kept. */
public class PotionEffect {
    private final int potionID;

    public PotionEffect(int id, int effectDuration, int effectAmplifier) {
        this.potionID = id;
    }

    public PotionEffect(int id, int effectDuration, int effectAmplifier, boolean ambient, boolean showParticles) {
        this(id, effectDuration, effectAmplifier);
    }

    public int func_76456_a() {
        return potionID;
    }
}
