// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of WeightedRandom, written from how the mod calls it.
package net.minecraft.util;

import java.util.Collection;
import java.util.Random;

public class WeightedRandom {
    public static int func_76272_a(Collection<? extends WeightedRandom.Item> collection) {
        int i = 0;
        for (WeightedRandom.Item item : collection) i += item.field_76292_a;
        return i;
    }

    public static <T extends WeightedRandom.Item> T func_76271_a(Random random, Collection<T> collection) {
        int total = func_76272_a(collection);
        if (total <= 0) throw new IllegalArgumentException();
        int j = random.nextInt(total);
        for (T item : collection) {
            j -= item.field_76292_a;
            if (j < 0) return item;
        }
        return null;
    }

    public static class Item {
        public int field_76292_a;

        public Item(int itemWeightIn) {
            this.field_76292_a = itemWeightIn;
        }
    }
}
