// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ItemTool, written from how the mod calls it.
package net.minecraft.item;

import java.util.Set;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;

public class ItemTool extends Item {
    private final Set<Block> effectiveBlocks;
    protected float field_77864_a = 4.0F;
    private final float damageVsEntity;
    protected Item.ToolMaterial field_77862_b;

    protected ItemTool(float attackDamage, Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        this.field_77862_b = material;
        this.effectiveBlocks = effectiveBlocks;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.field_77864_a = material.func_77998_b();
        this.damageVsEntity = attackDamage + material.func_78000_c();
    }

    public Item.ToolMaterial func_150913_i() {
        return field_77862_b;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h() {
        Multimap<String, AttributeModifier> map = super.func_111205_h();
        map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", damageVsEntity, 0));
        return map;
    }
}
