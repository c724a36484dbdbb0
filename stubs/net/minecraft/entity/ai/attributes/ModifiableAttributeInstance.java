// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ModifiableAttributeInstance, written from how the mod calls it.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Base value plus modifiers by UUID: op 0 adds to the base, op 1 adds base*amount, op 2 multiplies by 1+amount. */
public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute genericAttribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute) {
        this.genericAttribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    public IAttribute func_111123_a() {
        return genericAttribute;
    }

    public double func_111125_b() {
        return baseValue;
    }

    public void func_111128_a(double value) {
        baseValue = value;
    }

    public Collection<AttributeModifier> func_111130_a(int operation) {
        Collection<AttributeModifier> out = new ArrayList<AttributeModifier>();
        for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == operation) out.add(m);
        return out;
    }

    public Collection<AttributeModifier> func_111122_c() {
        return new ArrayList<AttributeModifier>(modifiers.values());
    }

    public boolean func_180374_a(AttributeModifier modifier) {
        return modifiers.containsKey(modifier.func_111167_a());
    }

    public AttributeModifier func_111127_a(UUID uuid) {
        return modifiers.get(uuid);
    }

    public void func_111121_a(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.func_111167_a())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.put(modifier.func_111167_a(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier) {
        modifiers.remove(modifier.func_111167_a());
    }

    public void func_142049_d() {
        modifiers.clear();
    }

    public double func_111126_e() {
        double d0 = baseValue;
        for (AttributeModifier m : func_111130_a(0)) d0 += m.func_111164_d();
        double d1 = d0;
        for (AttributeModifier m : func_111130_a(1)) d1 += d0 * m.func_111164_d();
        for (AttributeModifier m : func_111130_a(2)) d1 *= 1.0D + m.func_111164_d();
        return genericAttribute.func_111109_a(d1);
    }
}
