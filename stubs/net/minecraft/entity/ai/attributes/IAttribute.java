// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of IAttribute (a plain class here), written from how the mod calls it.
package net.minecraft.entity.ai.attributes;

public class IAttribute {
    private final String name;
    /** Host only: the base value a new instance starts with. */
    public final double defaultValue;

    public IAttribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String func_111108_a() {
        return name;
    }
}
