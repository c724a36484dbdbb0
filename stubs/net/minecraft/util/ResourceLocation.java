// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ResourceLocation, written from how the mod calls it.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain.toLowerCase();
        this.path = path;
    }

    public ResourceLocation(String location) {
        int i = location.indexOf(':');
        this.domain = i >= 0 ? location.substring(0, i).toLowerCase() : "minecraft";
        this.path = i >= 0 ? location.substring(i + 1) : location;
    }

    public String func_110624_b() {
        return domain;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return domain + ':' + path;
    }
}
