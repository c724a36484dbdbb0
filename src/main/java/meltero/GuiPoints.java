package meltero;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * The K (attributes) and J (skills) pages: the points to spend and a "+" per stat. A button's id
 * is the stat code PacketSpendPoint takes: attributes 0-3, skills 4-5.
 */
public class GuiPoints extends GuiScreen {
    private static final String[] ATTRIBUTES = new String[]{"Strength", "Agility", "Intellect", "Stamina"};
    private static final String[] SKILLS = new String[]{"Attack", "Magic Attack"};
    private static final int ROW = 18;

    private final boolean skills;

    public GuiPoints(boolean skills) {
        this.skills = skills;
    }

    private String[] names() {
        return this.skills ? SKILLS : ATTRIBUTES;
    }

    private int top() {
        return this.field_146295_m / 2 - (32 + names().length * ROW) / 2;
    }

    public void func_73866_w_() {
        this.field_146292_n.clear();
        String[] names = names();
        for (int i = 0; i < names.length; i++) {
            this.field_146292_n.add(new ModGuiButton((this.skills ? 4 : 0) + i, this.field_146294_l / 2 - 80,
                    top() + 32 + i * ROW, 120, 14, "+ " + names[i]));
        }
    }

    protected void func_146284_a(GuiButton button) {
        ModNetwork.INSTANCE.sendToServer(new PacketSpendPoint(button.field_146127_k));
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        PlayerRPGData data = PlayerRPGData.get(this.field_146297_k.field_71439_g);
        int[] values = this.skills
                ? new int[]{data.levelAttack, data.levelMageAttack}
                : new int[]{data.statStrength, data.statAgility, data.statIntellect, data.statStamina};
        int centre = this.field_146294_l / 2;
        int top = top();
        ModUi.panel(this.field_146289_q, this.skills ? "Skills" : "Attributes", centre - 90, top - 6,
                centre + 90, top + 32 + values.length * ROW + 2);
        ModUi.centred(this.field_146289_q, "Points to spend: \u00a7a" + data.currentAP, centre, top + 14);
        // Each value sits right of its button, read every frame so a spent point shows once the sync arrives.
        for (int i = 0; i < values.length; i++) {
            this.field_146289_q.func_175063_a(String.valueOf(values[i]), centre + 50, top + 35 + i * ROW, 0xFFFFFF);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
