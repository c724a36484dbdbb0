/*
 * Defines the mod's NPC entities as nested subclasses of EntityModNPC, each giving a display name,
 * a texture key and a response to a player's interaction. Shop NPCs pass a ShopDefinitions entry
 * to openShop, and story NPCs pass a numbered dialogue to openDialogue. Quest NPCs read
 * PlayerRPGData.questStep, move it forward only from one exact step, and push the change with
 * QuestState. The steps chain across classes: Commander moves 16 to 17 and 23 to 24, Woodcutter,
 * Miller and Hunter move 20 through 23, and Bill moves 102 to 103 once fifteen cobalt ingots are
 * delivered.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

public class ModNPCs {

    // =====================================================================
    //  SHOPS - each opens its shop UI via openShop()
    // =====================================================================

    public static class Blacksmith extends EntityModNPC {
        /**
         * Each shop NPC differs from the others only in its name, its texture key and the
         * ShopDefinitions constant handed to openShop; adding a shop means adding a constant and a
         * class shaped like this one.
         */
        public Blacksmith(World world) { super(world); }
        @Override public String getNpcName() { return "Blacksmith"; }
        @Override public String getNpcTexture() { return "npc_blacksmith"; }
        @Override protected void onInteract(EntityPlayer player) { openShop(player, ShopDefinitions.BLACKSMITH); }
    }

    public static class Alchemist extends EntityModNPC {
        public Alchemist(World world) { super(world); }
        @Override public String getNpcName() { return "Alchemist"; }
        @Override public String getNpcTexture() { return "npc_alchemist"; }
        @Override protected void onInteract(EntityPlayer player) { openShop(player, ShopDefinitions.ALCHEMIST); }
    }

    public static class Weaponshop extends EntityModNPC {
        public Weaponshop(World world) { super(world); }
        @Override public String getNpcName() { return "Weaponshop"; }
        /**
         * Weaponshop, Armorshop and GeneralStore all use the texture key "npc_vendor", so only
         * their names and shop definitions tell them apart.
         */
        @Override public String getNpcTexture() { return "npc_vendor"; }
        @Override protected void onInteract(EntityPlayer player) { openShop(player, ShopDefinitions.WEAPON); }
    }

    public static class Armorshop extends EntityModNPC {
        public Armorshop(World world) { super(world); }
        @Override public String getNpcName() { return "Armorshop"; }
        @Override public String getNpcTexture() { return "npc_vendor"; }
        @Override protected void onInteract(EntityPlayer player) { openShop(player, ShopDefinitions.ARMOR); }
    }

    public static class GeneralStore extends EntityModNPC {
        public GeneralStore(World world) { super(world); }
        @Override public String getNpcName() { return "General Store"; }
        @Override public String getNpcTexture() { return "npc_vendor"; }
        @Override protected void onInteract(EntityPlayer player) { openShop(player, ShopDefinitions.MISC); }
    }

    public static class Miner extends EntityModNPC {
        public Miner(World world) { super(world); }
        @Override public String getNpcName() { return "Miner"; }
        @Override public String getNpcTexture() { return "npc_miner"; }
        @Override protected void onInteract(EntityPlayer player) { openShop(player, ShopDefinitions.MINING); }
    }

    public static class Innkeeper extends EntityModNPC {
        public Innkeeper(World world) { super(world); }
        @Override public String getNpcName() { return "Innkeeper"; }
        @Override public String getNpcTexture() { return "npc_innkeeper"; }
        @Override protected void onInteract(EntityPlayer player) { openShop(player, ShopDefinitions.INNKEEPER); }
    }

    public static class Teleporter extends EntityModNPC {
        public Teleporter(World world) { super(world); }
        @Override public String getNpcName() { return "Teleporter"; }
        @Override public String getNpcTexture() { return "npc_teleporter"; }
        @Override protected void onInteract(EntityPlayer player) { openShop(player, ShopDefinitions.TELEPORTER); }
    }

    // =====================================================================
    //  MOUNT SHOP
    // =====================================================================
    public static class Mountshop extends EntityModNPC {
        public Mountshop(World world) { super(world); }
        @Override public String getNpcName() { return "Mount Shop"; }
        @Override public String getNpcTexture() { return "npc_mountshop"; }
        @Override protected void onInteract(EntityPlayer player) { openShop(player, ShopDefinitions.MOUNTS); }
    }

    // =====================================================================
    //  MERCHANT - points players to the Sell Block
    // =====================================================================

    public static class Merchant extends EntityModNPC {
        public Merchant(World world) { super(world); }
        @Override public String getNpcName() { return "Merchant"; }
        @Override public String getNpcTexture() { return "npc_merchant"; }
        /**
         * Unlike the other traders, no shop is opened here; the player only gets a line of speech
         * that points them to the Sell Block.
         */
        @Override protected void onInteract(EntityPlayer player) {
            say(player, "If you want to trade with me, rightclick the Sell Block in front of me.");
        }
    }

    // =====================================================================
    //  STORY NPCs
    // =====================================================================

    public static class Aldor extends EntityModNPC {
        public Aldor(World world) { super(world); }
        @Override public String getNpcName() { return "Aldor"; }
        @Override public String getNpcTexture() { return "skin_aldor"; }
        /**
         * Story NPCs each use a fixed dialogue id: Aldor 0, King 1, Commander 2, JungleLeader 3,
         * Bill 4, AlSalir 5.
         */
        @Override protected void onInteract(EntityPlayer player) { openDialogue(player, 0); }
        @Override protected String getIdleLine() {
            return "Go now. The elemental mages will not wait.";
        }
    }

    public static class King extends EntityModNPC {
        public King(World world) { super(world); }
        @Override public String getNpcName() { return "King"; }
        @Override public String getNpcTexture() { return "skin_king"; }
        @Override protected void onInteract(EntityPlayer player) { openDialogue(player, 1); }
        @Override protected String getIdleLine() {
            return "Serve the kingdom well.";
        }
    }

    public static class Commander extends EntityModNPC {
        public Commander(World world) { super(world); }
        @Override public String getNpcName() { return "Commander"; }
        @Override public String getNpcTexture() { return "npc_commander"; }
        @Override protected void onInteract(EntityPlayer player) {
            // With no RPG data, or at any step other than 16, 23 or 26, nothing changes and
            // dialogue 2 opens directly.
            PlayerRPGData data = PlayerRPGData.get(player);
            if (data != null) {
                // At step 16 a player without a weapon gets a hint, and the early return keeps the
                // step at 16. With a weapon the step becomes 17 and is synced before dialogue 2
                // opens.
                if (data.questStep == 16) {
                    if (!hasStarterWeapon(player)) {
                        say(player, "Come back once you've bought yourself a weapon.");
                        return;
                    }
                    data.questStep = 17;
                    QuestState.sync(player);
                } else if (data.questStep == 23) {
                    data.questStep = 24;
                    QuestState.sync(player);
                } else if (data.questStep == 26) {
                    say(player,
                        "You've slain " + QuestProgress.killsDone(data) + " of the 15 monsters I asked for.");
                    return;
                }
            }
            openDialogue(player, 2);
        }
        private boolean hasStarterWeapon(EntityPlayer player) {
            // Only the main inventory array is scanned, and null slots are skipped. The first item
            // that is an ItemModWeapon, an ItemModStaff or a vanilla ItemSword counts, so a sword
            // from any source meets the requirement.
            for (ItemStack stack : player.field_71071_by.field_70462_a) {
                if (stack == null) continue;
                Item item = stack.func_77973_b();
                if (item instanceof ItemModWeapon || item instanceof ItemModStaff
                        || item instanceof ItemSword) {
                    return true;
                }
            }
            return false;
        }
        @Override protected String getIdleLine() {
            return "Keep training, soldier.";
        }
    }

    // --- tax collection quest trio - self-contained quest stage transitions ---
    public static class Woodcutter extends EntityModNPC {
        public Woodcutter(World world) { super(world); }
        @Override public String getNpcName() { return "Woodcutter"; }
        @Override public String getNpcTexture() { return "skin_woodcutter"; }
        @Override protected void onInteract(EntityPlayer player) {
            PlayerRPGData data = PlayerRPGData.get(player);
            // The Woodcutter advances the quest only from step 20. At any other step, or without
            // RPG data, it gives a flavour line and leaves the quest state alone.
            if (data != null && data.questStep == 20) {
                say(player, "Here take the tax!");
                QuestState.advance(player, 21, "Collect the tax from the Miller");
            } else {
                say(player, "Busy day at the woodpile.");
            }
        }
    }

    public static class Miller extends EntityModNPC {
        public Miller(World world) { super(world); }
        @Override public String getNpcName() { return "Miller"; }
        @Override public String getNpcTexture() { return "skin_miller"; }
        @Override protected void onInteract(EntityPlayer player) {
            PlayerRPGData data = PlayerRPGData.get(player);
            // The Miller accepts only step 21, so the taxes have to be collected in order:
            // Woodcutter, then Miller, then Hunter.
            if (data != null && data.questStep == 21) {
                say(player, "Okay, here's the tax!");
                QuestState.advance(player, 22, "Collect the taxes from the Hunter");
            } else {
                say(player, "The mill keeps me busy enough.");
            }
        }
    }

    public static class Hunter extends EntityModNPC {
        public Hunter(World world) { super(world); }
        @Override public String getNpcName() { return "Hunter"; }
        @Override public String getNpcTexture() { return "skin_hunter"; }
        @Override protected void onInteract(EntityPlayer player) {
            PlayerRPGData data = PlayerRPGData.get(player);
            if (data != null && data.questStep == 22) {
                say(player, "Here's the tax!");
                // Step 23 is the value the Commander checks for when moving the player on to 24,
                // which closes the tax round.
                QuestState.advance(player, 23, "Return to Commander Ryan");
            } else {
                say(player, "Good hunting out there.");
            }
        }
    }

    public static class JungleLeader extends EntityModNPC {
        public JungleLeader(World world) { super(world); }
        @Override public String getNpcName() { return "Jungle Leader"; }
        @Override public String getNpcTexture() { return "skin_jungleleader"; }
        @Override protected void onInteract(EntityPlayer player) { openDialogue(player, 3); }
        @Override protected String getIdleLine() {
            return "The jungle keeps its own secrets, outsider.";
        }
    }

    public static class Bill extends EntityModNPC {
        public Bill(World world) { super(world); }
        @Override public String getNpcName() { return "Bill"; }
        @Override public String getNpcTexture() { return "npc_bill"; }
        @Override protected void onInteract(EntityPlayer player) {
            PlayerRPGData data = PlayerRPGData.get(player);
            if (data != null && data.questStep == 102) {
                // Only the number still missing is requested, so the stored count can never go
                // past 15. Example: with 9 stored and 10 ingots carried, 6 are taken, the total
                // reaches 15 and the step becomes 103. With 4 carried, the total becomes 13 and
                // the progress message is shown.
                int taken = countAndConsume(player, ModItems.ingotCobalt, 15 - data.cobaltIngots);
                data.cobaltIngots += taken;
                if (data.cobaltIngots < 15) {
                    // When taken is 0 the player carried no ingots, so the reply says how many are
                    // still missing (with 9 stored, "6 more") rather than thanking them.
                    if (taken > 0) {
                        say(player, "Thanks. That's " + data.cobaltIngots + " of the 15 Cobalt Ingots I need.");
                    } else {
                        say(player, "I still need " + (15 - data.cobaltIngots) + " more Cobalt Ingots.");
                    }
                    // The sync runs even when nothing was taken. The early return keeps dialogue 4
                    // closed until all 15 are delivered.
                    QuestState.sync(player);
                    return;
                }
                data.questStep = 103;
                QuestState.sync(player);
            }
            openDialogue(player, 4);
        }
        @Override protected String getIdleLine() {
            return "Mind the ceiling down here.";
        }
    }

    public static class AlSalir extends EntityModNPC {
        public AlSalir(World world) { super(world); }
        @Override public String getNpcName() { return "Al Salir"; }
        @Override public String getNpcTexture() { return "npc_alsalir"; }
        @Override protected void onInteract(EntityPlayer player) { openDialogue(player, 5); }
        @Override protected String getIdleLine() {
            return "The desert hides more than sand.";
        }
    }

    /** Removes one matching item from the player's inventory. Returns true if one was removed. */
    private static boolean consume(EntityPlayer player, Item item) {
        // Slots are searched from 0 upward, and only the first matching stack loses one item. If
        // nothing matches the method returns false and the inventory stays as it was.
        for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++) {
            ItemStack stack = player.field_71071_by.field_70462_a[i];
            if (stack != null && stack.func_77973_b() == item) {
                player.field_71071_by.func_70298_a(i, 1);
                return true;
            }
        }
        return false;
    }

    /** Consumes up to max matching items from the player's inventory, returning how many were taken. */
    private static int countAndConsume(EntityPlayer player, Item item, int max) {
        int taken = 0;
        // The loop stops as soon as taken reaches max. With max 0 or below it never runs and 0 is
        // returned. Stacks are drained in slot order, so earlier slots empty first.
        for (int i = 0; i < player.field_71071_by.field_70462_a.length && taken < max; i++) {
            ItemStack stack = player.field_71071_by.field_70462_a[i];
            if (stack != null && stack.func_77973_b() == item) {
                // Capping each removal at the remaining need keeps the last stack from being
                // overdrawn. Example: with max 6 and stacks of 4 and 5, the first gives 4, the
                // second gives 2 and keeps 3.
                int amount = Math.min(stack.field_77994_a, max - taken);
                player.field_71071_by.func_70298_a(i, amount);
                taken += amount;
            }
        }
        return taken;
    }

    // =====================================================================
    //  AMBIENT NPCs
    // =====================================================================

    public static class Guard extends EntityModNPC {
        public Guard(World world) {
            // Equipment is set in the constructor, so every guard starts with the same held item
            // in slot 0.
            super(world);
            // held weapon, never dropped
            this.func_70062_b(0, new ItemStack(
    				Items.field_151040_l));
    		this.func_96120_a(0, 0f);
        }
        @Override public String getNpcName() { return "Guard"; }
        @Override public String getNpcTexture() { return "npc_guard"; }
        /**
         * The empty handler means a guard gives no response of its own when a player interacts
         * with it.
         */
        @Override protected void onInteract(EntityPlayer player) {}
    }

    public static class Notch extends EntityModNPC {
        public Notch(World world) { super(world); }
        @Override public String getNpcName() { return "Notch"; }
        @Override public String getNpcTexture() { return "npc_notch"; }
        /**
         * Notch is an ambient NPC like the guard: it has a name and texture but does nothing of
         * its own on interaction.
         */
        @Override protected void onInteract(EntityPlayer player) {}
    }

    public static class Citizen extends EntityModNPC {
        /**
         * There are seven lines; only these entries are picked from, and adding or removing one
         * changes the random range automatically.
         */
        private static final String[] LINES = {
            "Who are you?",
            "The market in Port Juno is the best place to buy new stuff!",
            "I'm busy, sorry...",
            "Can I help you?",
            "Hm?",
            "Today I saw plenty of monsters outside town! Be careful!",
            "..."
        };

        public Citizen(World world) { super(world); }
        @Override public String getNpcName() { return "Citizen"; }
        @Override public String getNpcTexture() { return "npc_villager1"; }

        @Override
        protected void onInteract(EntityPlayer player) {
            // nextInt(LINES.length) returns 0 to length minus one, so every pick is a valid index.
            // It uses the entity's own Random, so each interaction picks a line on its own and the
            // same line can repeat.
            say(player, LINES[field_70146_Z.nextInt(LINES.length)]);
        }
    }
}
