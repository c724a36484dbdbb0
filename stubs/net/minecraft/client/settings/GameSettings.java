// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of GameSettings, written from how the mod calls it.
package net.minecraft.client.settings;

public class GameSettings {
    public boolean field_74330_P;
}
