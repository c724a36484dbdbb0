/*
 * Quest log page, rebuilt in full on every frame from the client's PlayerRPGData. It shows the
 * task first, then the objectives, then the waypoints, so changes from a sync appear at once. It
 * has no buttons; the default screen handling closes it.
 */
package meltero;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

/**
 * The L key's page: the task, its objectives and the map markers of the current quest step.
 */
public class GuiQuestLog extends GuiScreen {

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        PlayerRPGData data = PlayerRPGData.get(this.field_146297_k.field_71439_g);
        List<String> lines = new ArrayList<String>();
        // "//" splits the task into lines, as on the HUD.
        if (!data.currentTask.isEmpty()) {
            for (String part : data.currentTask.split("//")) {
                lines.add("\u00a7e" + part.trim());
            }
        }
        for (QuestProgress.Objective objective : QuestProgress.objectives(this.field_146297_k.field_71439_g, data)) {
            // A finished objective shows in green without its numbers; an unfinished one shows
            // current / target.
            lines.add(objective.isComplete()
                    ? "\u00a7a" + objective.label + " complete!"
                    : "\u00a7f" + objective.label + ": " + objective.current + " / " + objective.target);
        }
        for (QuestWaypoints.Waypoint waypoint : QuestWaypoints.forPlayer(this.field_146297_k.field_71439_g, data)) {
            // The casts cut each coordinate toward zero, so -12.7 shows as -12.
            lines.add("\u00a7b" + waypoint.label + " \u00a77(" + (int) waypoint.x + ", " + (int) waypoint.y + ", " + (int) waypoint.z + ")");
        }
        ModUi.page(this.field_146289_q, this.field_146294_l, this.field_146295_m, "Quest Log", lines.toArray(new String[lines.size()]));
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
