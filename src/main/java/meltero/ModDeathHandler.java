/*
 * Records where a player died and holds back one life crystal at death, then on respawn chooses
 * where the player ends up from a respawn mode stored in PlayerRPGData. onDeath clears the mode,
 * stores the death coordinates and whether a crystal was taken, and syncs the data to the player
 * with PacketSyncRPGData. onRespawn reads and clears the mode, then either returns the crystal or
 * spends it to send the player back to the death spot. Other destinations come from cityFor or
 * biomeHub. Both check two fixed death areas before falling back to a biome table or the city
 * spawn. The handlers share state only through PlayerRPGData, so onRespawn acts on whatever the
 * last onDeath stored.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class ModDeathHandler
{
    /**
     * Death areas are {minX, maxX, minZ, maxZ}; exits and the city spawn are
     * {x, y, z}.
     */
    private static final double[] HEROBRINE_BOX = { -1558, -1443, 102, 232 };
    private static final double[] HEROBRINE_EXIT = { -1488, 56, 156 };
    private static final double[] TOMB_BOX = { 820, 917, -600, -502 };
    private static final double[] TOMB_EXIT = { 868, 59, -513 };
    /**
     * cityFor and biomeHub return these arrays themselves, not copies, so writing into one would
     * change the destination for every later respawn.
     */
    private static final double[] CITY = { -134, 58, 9 };

    @SubscribeEvent
    public void onDeath(LivingDeathEvent event)
    {
        if (!(event.entityLiving instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.entityLiving;
        // Both handlers return early when this flag is true, so death data is recorded and synced
        // only when it is false.
        if (player.field_70170_p.field_72995_K) return;
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;
        // Clearing the mode here means a mode set before this death never carries into the
        // respawn; only a value stored after this point is acted on.
        data.respawnMode = 0;
        data.deathX = player.field_70165_t;
        data.deathY = player.field_70163_u;
        data.deathZ = player.field_70161_v;
        // The crystal is removed now and remembered in heldLifeCrystal; onRespawn later either
        // spends it or hands a new one back.
        data.heldLifeCrystal = takeLifeCrystal(player);
        if (player instanceof EntityPlayerMP)
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
    }

    private boolean takeLifeCrystal(EntityPlayer player)
    {
        // Scans slots from index 0 and stops at the first lifeCrystal stack, so with crystals in
        // slots 4 and 9 only slot 4 is reduced; null slots are skipped, and the method returns
        // false if no crystal is found.
        for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++)
        {
            ItemStack stack = player.field_71071_by.field_70462_a[i];
            if (stack == null || stack.func_77973_b() != ModItems.lifeCrystal) continue;
            player.field_71071_by.func_70298_a(i, 1);
            return true;
        }
        return false;
    }

    @SubscribeEvent
    public void onRespawn(PlayerEvent.PlayerRespawnEvent event)
    {
        EntityPlayer player = event.player;
        if (player == null || player.field_70170_p.field_72995_K) return;
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;
        // The mode is read, then cleared before branching, so the next respawn starts from mode 0
        // unless something sets it again.
        int mode = data.respawnMode;
        data.respawnMode = 0;
        // Mode 0 gives back any held crystal and syncs, but skips the position change and the
        // restore steps at the end.
        if (mode == 0)
        {
            if (data.heldLifeCrystal)
            {
                returnCrystal(player);
                data.heldLifeCrystal = false;
            }
            if (player instanceof EntityPlayerMP)
                ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
            return;
        }
        // Mode 3 spends the crystal taken at death by placing the player at the recorded death
        // coordinates; without a crystal, mode 3 falls to the else branch and goes through cityFor
        // like any mode other than 2.
        if (mode == 3 && data.heldLifeCrystal)
        {
            player.func_70634_a(data.deathX, data.deathY, data.deathZ);
            data.heldLifeCrystal = false;
        }
        else
        {
            if (data.heldLifeCrystal)
            {
                returnCrystal(player);
                data.heldLifeCrystal = false;
            }
            // Mode 2 picks by biome, every other mode by area; a death at x -1500, z 150 lies
            // inside HEROBRINE_BOX, so both choose HEROBRINE_EXIT at (-1488, 56, 156).
            double[] target =
                    mode == 2 ? biomeHub(player, data)
                            : cityFor(data);
            player.func_70634_a(target[0], target[1], target[2]);
        }
        // These restore steps, including refilling mana to maxMana, run for every mode except 0.
        player.func_70606_j(player.func_110138_aP());
        player.func_71024_bL().func_75122_a(20, 1.0F);
        data.mana = data.maxMana;
        if (player instanceof EntityPlayerMP)
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
    }

    private void returnCrystal(EntityPlayer player)
    {
        ItemStack crystal = new ItemStack(ModItems.lifeCrystal, 1);
        // When func_70441_a returns false, the same crystal stack is passed to func_71019_a, so it
        // is not simply discarded.
        if (!player.field_71071_by.func_70441_a(crystal))
            player.func_71019_a(crystal, false);
    }

    private double[] cityFor(PlayerRPGData data)
    {
        if (inBox(data, HEROBRINE_BOX)) return HEROBRINE_EXIT;
        if (inBox(data, TOMB_BOX)) return TOMB_EXIT;
        return CITY;
    }

    private double[] biomeHub(EntityPlayer player, PlayerRPGData data)
    {
        if (inBox(data, HEROBRINE_BOX)) return HEROBRINE_EXIT;
        if (inBox(data, TOMB_BOX)) return TOMB_EXIT;
        // The biome is sampled at height 64 above the death column, not at deathY, and matched by
        // exact name; any unlisted name falls back to CITY.
        String biome =
                player.field_70170_p.func_180494_b(new BlockPos(data.deathX, 64.0, data.deathZ)).field_76791_y;
        if (biome.equals("Jungle")) return new double[] { -991, 58, 980 };
        if (biome.equals("Taiga") || biome.equals("Ice Mountains"))
            return new double[] { -214, 134, -1094 };
        if (biome.equals("Desert")) return new double[] { 1040, 54, -83 };
        if (biome.equals("Swampland")) return new double[] { 623, 58, 412 };
        if (biome.equals("Hell")) return new double[] { 325, 53, -847 };
        return CITY;
    }

    /**
     * Bounds are strict, so a death exactly at x -1558 or z 102 counts as outside HEROBRINE_BOX;
     * deathY is ignored, so each box covers the full height.
     */
    private boolean inBox(PlayerRPGData data, double[] box)
    {
        return data.deathX > box[0] && data.deathX < box[1] && data.deathZ > box[2]
                && data.deathZ < box[3];
    }
}
