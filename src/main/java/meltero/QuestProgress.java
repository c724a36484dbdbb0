package meltero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * What the current quest step asks for and how far the player is. Runs on both sides: the HUD
 * reads it on the client from the synced data and the client's own inventory.
 */
public class QuestProgress {

    /** One tally of a step. item is the counted item, null for the kill count. */
    public static class Objective {
        public final String label;
        public final int current, target;
        public final Item item;

        Objective(String label, int current, int target, Item item) {
            this.label = label;
            this.current = current;
            this.target = target;
            this.item = item;
        }

        public boolean isComplete() {
            return current >= target;
        }

        public float fraction() {
            return Math.max(0.0F, Math.min(1.0F, (float) current / target));
        }
    }

    /** How many of the item the main inventory holds. */
    public static int count(EntityPlayer player, Item item) {
        int total = 0;
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (stack != null && stack.func_77973_b() == item) total += stack.field_77994_a;
        }
        return total;
    }

    /** Takes n of the item from the main inventory, first slots first. */
    static void take(EntityPlayer player, Item item, int n) {
        for (int i = 0; i < player.field_71071_by.field_70462_a.length && n > 0; i++) {
            ItemStack stack = player.field_71071_by.field_70462_a[i];
            if (stack != null && stack.func_77973_b() == item) {
                int amount = Math.min(stack.field_77994_a, n);
                player.field_71071_by.func_70298_a(i, amount);
                n -= amount;
            }
        }
    }

    /** Kills since the first kill at step 26 (ModMobUtil sets the base then). */
    public static int killsDone(PlayerRPGData data) {
        return data.questKillBase < 0 ? 0 : data.killCount - data.questKillBase;
    }

    /**
     * The current step's tallies, empty for steps without any. Where an orb is crafted from the
     * remains, the orb comes last: crafting uses the remains up, so the orb alone ends the step.
     */
    public static List<Objective> objectives(EntityPlayer player, PlayerRPGData data) {
        List<Objective> list = new ArrayList<Objective>();
        switch (data.questStep) {
            case 26:
                list.add(new Objective("Monsters slain", killsDone(data), 15, null));
                break;
            case 55:
                add(list, player, "Wind Remains", ModItems.remainsWind, 8);
                add(list, player, "Wind Orb", ModItems.orbWind, 1);
                break;
            case 78:
                add(list, player, "Ancient Artifact", ModItems.artifact, 1);
                add(list, player, "Water Remains", ModItems.remainsWater, 8);
                break;
            case 93:
                add(list, player, "Earth Remains", ModItems.remainsEarth, 8);
                add(list, player, "Earth Orb", ModItems.orbEarth, 1);
                break;
            case 102:
                // Bill keeps the delivered ingots, so the tally is his count, not the inventory's.
                list.add(new Objective("Cobalt Ingots", data.cobaltIngots, 15, ModItems.ingotCobalt));
                break;
            case 105:
                add(list, player, "Fire Remains", ModItems.remainsFire, 8);
                add(list, player, "Fire Orb", ModItems.orbFire, 1);
                break;
        }
        return list;
    }

    private static void add(List<Objective> list, EntityPlayer player, String label, Item item, int target) {
        list.add(new Objective(label, count(player, item), target, item));
    }
}
