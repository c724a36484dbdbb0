// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of IAttributeInstance (a plain class here), written from how the mod calls it.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Base value plus modifiers by UUID: op 0 adds to the base, op 1 adds base*amount, op 2 multiplies by 1+amount. */
public class IAttributeInstance {
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

    public IAttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    /** Host only: a copy with the same base and modifiers (for a client twin). */
    public IAttributeInstance copy() {
        IAttributeInstance c = new IAttributeInstance(baseValue);
        c.modifiers.putAll(modifiers);
        return c;
    }

    public double func_111125_b() {
        return baseValue;
    }

    public void func_111128_a(double value) {
        baseValue = value;
    }

    public AttributeModifier func_111127_a(UUID uuid) {
        return modifiers.get(uuid);
    }

    public void func_111121_a(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(modifier.func_111167_a(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier) {
        modifiers.remove(modifier.func_111167_a());
    }

    public double func_111126_e() {
        double base = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 0) base += m.func_111164_d();
        double value = base;
        for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 1) value += base * m.func_111164_d();
        for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 2) value *= 1.0D + m.func_111164_d();
        return value;
    }
}
