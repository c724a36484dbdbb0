package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

/** Moves a player along the quest line and pushes the change to their client. */
public class QuestState {

    /** Sends the player's data to their client. Does nothing on the client side. */
    public static void sync(EntityPlayer player) {
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data != null && player instanceof EntityPlayerMP) {
            ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), (EntityPlayerMP) player);
        }
    }

    public static void advance(EntityPlayer player, int step, String task) {
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;
        data.questStep = step;
        setTask(player, task);
    }

    /** Used by the melee bosses, whose quest step is an amount added to the current one. */
    public static void addSteps(EntityPlayer player, int n) {
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;
        data.questStep += n;
        sync(player);
    }

    public static void setTask(EntityPlayer player, String task) {
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;
        data.currentTask = task;
        tell(player, task);
        sync(player);
    }

    private static void tell(EntityPlayer player, String task) {
        // "//" splits the task into HUD lines; in chat the parts read better side by side.
        player.func_145747_a(new ChatComponentText(
                "\u00a76Quest: \u00a7e" + task.replace("//", "-")));
    }
}
