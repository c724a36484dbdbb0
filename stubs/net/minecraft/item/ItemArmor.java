// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ItemArmor, written from how the mod calls it.
package net.minecraft.item;

public class ItemArmor extends Item {
    private static final int[] maxDamageArray = new int[] {11, 16, 15, 13};
    public final int field_77881_a;
    public final int field_77879_b;
    public final int field_77880_c;
    private final ItemArmor.ArmorMaterial material;

    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        this.material = material;
        this.field_77881_a = armorType;
        this.field_77880_c = renderIndex;
        this.field_77879_b = material.func_78044_b(armorType);
        this.func_77656_e(material.func_78046_a(armorType));
        this.field_77777_bU = 1;
    }

    public ItemArmor.ArmorMaterial func_82812_d() {
        return material;
    }

    @Override
    public int func_77619_b() {
        return material.func_78045_a();
    }

    public static class ArmorMaterial {
        public static final ArmorMaterial LEATHER = new ArmorMaterial("LEATHER", "leather", 5, new int[] {1, 3, 2, 1}, 15);
        public static final ArmorMaterial CHAIN = new ArmorMaterial("CHAIN", "chainmail", 15, new int[] {2, 5, 4, 1}, 12);
        public static final ArmorMaterial IRON = new ArmorMaterial("IRON", "iron", 15, new int[] {2, 6, 5, 2}, 9);
        public static final ArmorMaterial GOLD = new ArmorMaterial("GOLD", "gold", 7, new int[] {2, 5, 3, 1}, 25);
        public static final ArmorMaterial DIAMOND = new ArmorMaterial("DIAMOND", "diamond", 33, new int[] {3, 8, 6, 3}, 10);

        private final String enumName;
        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;

        /** Host only: EnumHelper's way of making a new material. */
        public ArmorMaterial(String enumName, String name, int maxDamage, int[] reductionAmounts, int enchantability) {
            this.enumName = enumName;
            this.name = name;
            this.maxDamageFactor = maxDamage;
            this.damageReductionAmountArray = reductionAmounts;
            this.enchantability = enchantability;
        }

        public String name() {
            return enumName;
        }

        public int func_78046_a(int armorType) {
            return maxDamageArray[armorType] * maxDamageFactor;
        }

        public int func_78044_b(int armorType) {
            return damageReductionAmountArray[armorType];
        }

        public int func_78045_a() {
            return enchantability;
        }

        public String func_179242_c() {
            return name;
        }

        @Override
        public String toString() {
            return enumName;
        }
    }
}
