// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ResourceLocation, written from how the mod calls it.
package net.minecraft.util;

public class ResourceLocation {
    private final String location;

    public ResourceLocation(String domain, String path) {
        this.location = domain.toLowerCase() + ":" + path;
    }

    @Override
    public String toString() {
        return location;
    }
}
