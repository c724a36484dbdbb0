/*
 * Draws the RPG heads-up display once per frame, after the vanilla text overlay. It draws a stat
 * card in the top-left corner, a health card for the living entity under the crosshair, and a
 * centred quest task with objective progress bars. onRenderOverlay reads PlayerRPGData and the
 * client player. The fill fractions shown on screen live in fields between frames and are passed
 * through ModUi.approach each frame. drawTargetInfo and displayName build the target card, and
 * drawBar lays out the player bars. Drawing only happens through the @SubscribeEvent handler, so
 * an instance has to be registered on the event bus.
 */
package meltero;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GuiRpgOverlay extends Gui {

	private static final int PANEL_X = 6;
	private static final int PANEL_Y = 6;
	private static final int BAR_WIDTH = 90;
	private static final int BAR_HEIGHT = 6;

	/**
	 * Displayed fractions start at -1 and are fed back into ModUi.approach together with each
	 * frame's new fraction, so every bar keeps its own state from one frame to the next.
	 */
	private float shownHealth = -1;
	private float shownMana = -1;
	private float shownFood = -1;
	private float shownExp = -1;
	private float shownTargetHealth = -1;
	/**
	 * Entity id of the last target; a different id resets shownTargetHealth so the bar does not
	 * carry over from the previous target.
	 */
	private int lastTargetId = -1;

	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
		// Only the Post event for the TEXT element draws, so the HUD is painted once per frame
		// rather than once per overlay element.
		if (event.type != RenderGameOverlayEvent.ElementType.TEXT) {
			return;
		}

		Minecraft mc = Minecraft.func_71410_x();
		// Nothing is drawn without a client player or while the settings flag field_74330_P is
		// set.
		if (mc.field_71439_g == null || mc.field_71474_y.field_74330_P) {
			return;
		}

		PlayerRPGData data = PlayerRPGData.get(mc.field_71439_g);
		if (data == null) {
			return;
		}

		ScaledResolution res = event.resolution;

		// Paired with func_179121_F at the end of the method; every early return comes before this
		// call, so the pair stays balanced.
		GlStateManager.func_179094_E();
		GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
		GlStateManager.func_179140_f();

		int y = PANEL_Y;
		// 63 = header 11 + three bars at 10 + experience bar 12 + gold line 10. The extra 10 makes
		// room for the points line drawn under the gold line, so both conditions must stay the same.
		int cardBottom = PANEL_Y + 63 + (data.currentAP > 0 ? 10 : 0);
		ModUi.card(PANEL_X - 4, PANEL_Y - 4, PANEL_X + BAR_WIDTH + 4, cardBottom + 2);

		// Header: Class + Level
		String header = "\u00a76" + data.playerClassString + "\u00a7f" + "  Lv " + "\u00a7a" + data.currentLevel;
		mc.field_71466_p.func_175063_a(header, PANEL_X, y, 0xFFFFFF);
		y += 11;

		// Health
		float health = mc.field_71439_g.func_110143_aJ();
		float maxHealth = mc.field_71439_g.func_110138_aP();
		// Max health is floored at 1 to avoid dividing by zero; 15 of 30 health gives a target
		// fraction of 0.5.
		shownHealth = ModUi.approach(shownHealth, health / Math.max(1.0f, maxHealth));
		drawBar(PANEL_X, y, shownHealth, 0xFFAA0000, 0xFFFF5555);
		mc.field_71466_p.func_175063_a((int) health + " / " + (int) maxHealth, PANEL_X + 2, y - 1, 0xFFFFFF);
		y += BAR_HEIGHT + 4;

		// Mana
		shownMana = ModUi.approach(shownMana, (float) data.mana / Math.max(1, data.maxMana));
		drawBar(PANEL_X, y, shownMana, 0xFF00308F, 0xFF5599FF);
		mc.field_71466_p.func_175063_a(data.mana + " / " + data.maxMana, PANEL_X + 2, y - 1, 0xFFFFFF);
		y += BAR_HEIGHT + 4;

		// Stamina (vanilla food bar)
		int food = mc.field_71439_g.func_71024_bL().func_75116_a();
		// Food is measured against a fixed 20, so a food level of 14 gives 0.7.
		shownFood = ModUi.approach(shownFood, food / 20.0f);
		drawBar(PANEL_X, y, shownFood, 0xFF7A4A12, 0xFFD8A15A);
		mc.field_71466_p.func_175063_a("Stamina " + food + " / 20", PANEL_X + 2, y - 1, 0xFFFFFF);
		y += BAR_HEIGHT + 4;

		// Experience
		int needed = data.expForNextLevel();
		// A needed value of 0 is treated as 1; 45 of 100 xp gives 0.45.
		shownExp = ModUi.approach(shownExp, (float) data.currentExp / Math.max(1, needed));
		drawBar(PANEL_X, y, shownExp, 0xFF4B7000, 0xFFAAFF3F);
		mc.field_71466_p.func_175063_a(data.currentExp + " / " + needed + " xp", PANEL_X + 2, y - 1, 0xFFFFFF);
		y += BAR_HEIGHT + 6;

		// Gold
		mc.field_71466_p.func_175063_a("\u00a7eGold: \u00a7f" + data.gold, PANEL_X, y, 0xFFFFFF);
		y += 10;

		if (data.currentAP > 0) {
			mc.field_71466_p.func_175063_a("\u00a7aPoints to spend! \u00a7f(K / J)", PANEL_X, y, 0xFFFFFF);
		}

		drawTargetInfo(mc, res);

		// Quest task display (centred, multi-line supported via "//")
		if (data.currentTask != null && !data.currentTask.isEmpty()) {
			// Each "//" segment becomes its own centred line, 10 px apart from y 4, so "Kill 5
			// boars//Return to town" draws at y 4 and 14; each objective row below takes 19 px (11
			// for the text, 8 for the bar).
			String[] parts = data.currentTask.split("//");
			int taskY = 4;

			for (String part : parts) {
				String text = "\u00a7e" + part.trim();
				int width = mc.field_71466_p.func_78256_a(text);
				mc.field_71466_p.func_175063_a(text, (res.func_78326_a() - width) / 2, taskY, 0xFFFFFF);
				taskY += 10;
			}

			// Objective tracker with progress bars
			for (QuestProgress.Objective objective : QuestProgress.objectives(mc.field_71439_g, data)) {
				String tally = objective.isComplete()
						? "\u00a7a" + objective.label + " complete!"
						: "\u00a7f" + objective.label + ": " + objective.current + " / " + objective.target;
				int tallyWidth = mc.field_71466_p.func_78256_a(tally);
				int tallyX = (res.func_78326_a() - tallyWidth) / 2;
				mc.field_71466_p.func_175063_a(tally, tallyX, taskY, 0xFFFFFF);
				taskY += 11;

				int barWidth = 100;
				int barX = (res.func_78326_a() - barWidth) / 2;
				// Completed objectives switch the bar to green colours; unfinished ones use gold.
				ModUi.bar(barX, taskY, barWidth, 4, objective.fraction(),
						objective.isComplete() ? 0xFF43C043 : 0xFFC89B3C, objective.isComplete() ? 0xFF7CE07C : 0xFFE8CD7A);
				taskY += 8;
			}
		}

		GlStateManager.func_179121_F();
	}

	/** Stat tooltip on the targeted mob — name, level and live health. */
	private void drawTargetInfo(Minecraft mc, ScaledResolution res) {
		// Returns unless the crosshair hit is an entity that is an EntityLivingBase other than the
		// client player.
		if (mc.field_71476_x == null || mc.field_71476_x.field_72313_a != MovingObjectPosition.MovingObjectType.ENTITY) {
			return;
		}
		if (!(mc.field_71476_x.field_72308_g instanceof EntityLivingBase)) {
			return;
		}

		EntityLivingBase target = (EntityLivingBase) mc.field_71476_x.field_72308_g;
		if (target == mc.field_71439_g) {
			return;
		}

		String name = displayName(target);
		// Only a ModLeveledMob supplies a level; 0 leaves the "Lv" suffix out of the header.
		int level = target instanceof ModLeveledMob ? ((ModLeveledMob) target).getSyncedMobLevel() : 0;
		String header = "\u00a7f" + name + (level > 0 ? "\u00a76  Lv " + level : "");

		// The card is at least BAR_WIDTH wide and grows to fit the header with 6 px on each side,
		// so a 100 px header gives 112.
		int width = Math.max(BAR_WIDTH, mc.field_71466_p.func_78256_a(header) + 12);
		int x = (res.func_78326_a() - width) / 2;
		int y = PANEL_Y + 20;

		if (target.func_145782_y() != lastTargetId) {
			lastTargetId = target.func_145782_y();
			shownTargetHealth = -1;
		}
		shownTargetHealth = ModUi.approach(shownTargetHealth,
				target.func_110143_aJ() / Math.max(1.0f, target.func_110138_aP()));

		// The card spans y-4 to y+22: header at y, the 5 px bar at y+12, and the hp text at y+10
		// drawn over the bar.
		ModUi.card(x - 3, y - 4, x + width + 3, y + 22);
		mc.field_71466_p.func_175063_a(header,
				x + (width - mc.field_71466_p.func_78256_a(header)) / 2, y, 0xFFFFFF);

		int barWidth = width - 8;
		ModUi.bar(x + 4, y + 12, barWidth, 5, shownTargetHealth, 0xFFB01818, 0xFFE05050);
		String hp = (int) target.func_110143_aJ() + " / " + (int) target.func_110138_aP();
		int hpWidth = mc.field_71466_p.func_78256_a(hp);
		mc.field_71466_p.func_175063_a(hp, x + (width - hpWidth) / 2, y + 10, 0xFFFFFF);
	}

	private String displayName(EntityLivingBase target) {
		// When func_145818_k_ is true, func_95999_t is returned as is, skipping the key cleanup
		// below.
		if (target.func_145818_k_()) {
			return target.func_95999_t();
		}
		String name = target.func_70005_c_();
		if (name != null && name.startsWith("entity.") && name.endsWith(".name")) {
			// The dot search starts at length-6 to skip the ".name" suffix:
			// "entity.modBoarKing.name" becomes "modBoarKing", then "BoarKing" after the prefix
			// strip, then "Boar King" once lower-to-upper boundaries get a space.
			name = name.substring(name.lastIndexOf('.', name.length() - 6) + 1, name.length() - 5);
			name = name.replaceFirst("^(mod|npc|boss)", "");
			name = name.replaceAll("(?<=[a-z])(?=[A-Z])", " ");
			// A key like "entity.mod.name" is empty after the strip, so capitalisation is skipped.
			if (!name.isEmpty()) {
				name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
			}
		}
		return name;
	}

	/** Draws a player stat bar one pixel above its text line. */
	private void drawBar(int x, int y, float fraction, int fillColor, int highlightColor) {
		// Height is BAR_HEIGHT + 1, so the bar covers 7 px from y-1.
		ModUi.bar(x, y - 1, BAR_WIDTH, BAR_HEIGHT + 1, fraction, fillColor, highlightColor);
	}
}
