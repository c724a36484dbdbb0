// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of SharedMonsterAttributes, written from how the mod calls it.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = new IAttribute("generic.maxHealth", 20.0D);
    public static final IAttribute field_111265_b = new IAttribute("generic.followRange", 32.0D);
    public static final IAttribute field_111263_d = new IAttribute("generic.movementSpeed", 0.699999988079071D);
    public static final IAttribute field_111264_e = new IAttribute("generic.attackDamage", 2.0D);
}
