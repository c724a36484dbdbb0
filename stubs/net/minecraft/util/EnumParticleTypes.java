// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EnumParticleTypes (the constants the mod uses), written from how the mod calls it.
package net.minecraft.util;

public enum EnumParticleTypes {
    EXPLOSION_NORMAL, WATER_SPLASH, CRIT_MAGIC, SMOKE_LARGE, SPELL_MOB, TOWN_AURA, FLAME, LAVA, SNOWBALL, SNOW_SHOVEL
}
