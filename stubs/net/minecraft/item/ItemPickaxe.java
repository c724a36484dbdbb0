// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ItemPickaxe, written from how the mod calls it.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;

/** Its constructor is protected, as in the host: a mod builds one as an (anonymous) subclass. Held, it adds 2 + the material's damage. */
public class ItemPickaxe extends Item {
    private final float attackDamage;

    protected ItemPickaxe(Item.ToolMaterial material) {
        this.field_77777_bU = 1;
        this.attackDamage = 2.0F + material.damageVsEntity;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h() {
        Multimap<String, AttributeModifier> map = super.func_111205_h();
        map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", attackDamage, 0));
        return map;
    }
}
