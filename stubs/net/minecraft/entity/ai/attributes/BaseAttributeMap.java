// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of BaseAttributeMap, written from how the mod calls it.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseAttributeMap {
    protected final Map<String, IAttributeInstance> attributesByName = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) {
        return attributesByName.get(attribute.func_111108_a());
    }

    public IAttributeInstance func_111152_a(String name) {
        return attributesByName.get(name);
    }

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (attributesByName.containsKey(attribute.func_111108_a())) {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        attributesByName.put(attribute.func_111108_a(), instance);
        return instance;
    }

    public Collection<IAttributeInstance> func_111146_a() {
        return new ArrayList<IAttributeInstance>(attributesByName.values());
    }
}
