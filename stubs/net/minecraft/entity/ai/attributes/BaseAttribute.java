// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of BaseAttribute, written from how the mod calls it.
package net.minecraft.entity.ai.attributes;

public abstract class BaseAttribute implements IAttribute {
    private final IAttribute parent;
    private final String unlocalizedName;
    private final double defaultValue;
    private boolean shouldWatch;

    protected BaseAttribute(IAttribute parent, String unlocalizedName, double defaultValue) {
        this.parent = parent;
        this.unlocalizedName = unlocalizedName;
        this.defaultValue = defaultValue;
    }

    public String func_111108_a() {
        return unlocalizedName;
    }

    public double func_111110_b() {
        return defaultValue;
    }

    public boolean func_111111_c() {
        return shouldWatch;
    }

    public BaseAttribute func_111112_a(boolean watch) {
        shouldWatch = watch;
        return this;
    }

    public IAttribute func_180372_d() {
        return parent;
    }

    @Override
    public int hashCode() {
        return unlocalizedName.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IAttribute && unlocalizedName.equals(((IAttribute) o).func_111108_a());
    }
}
