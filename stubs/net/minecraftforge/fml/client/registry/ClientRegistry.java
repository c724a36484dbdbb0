// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ClientRegistry, written from how the mod calls it.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

/** A KeyBinding already registers itself when built. */
public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
    }
}
