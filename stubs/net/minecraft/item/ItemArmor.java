// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ItemArmor, written from how the mod calls it.
package net.minecraft.item;

public class ItemArmor extends Item {
    /** The armour points it gives when worn. */
    public final int field_77879_b;

    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        this.field_77879_b = material.reductionAmounts[armorType];
        this.field_77777_bU = 1;
    }

    public static class ArmorMaterial {
        public static final ArmorMaterial LEATHER = new ArmorMaterial(new int[] {1, 3, 2, 1});
        public static final ArmorMaterial IRON = new ArmorMaterial(new int[] {2, 6, 5, 2});
        public static final ArmorMaterial DIAMOND = new ArmorMaterial(new int[] {3, 8, 6, 3});

        final int[] reductionAmounts;

        /** Host only: EnumHelper's way of making a new material. */
        public ArmorMaterial(int[] reductionAmounts) {
            this.reductionAmounts = reductionAmounts;
        }
    }
}
