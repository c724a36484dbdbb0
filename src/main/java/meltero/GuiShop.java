package meltero;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

/**
 * GUI 100 + shop id. A button's id is its index in the entry list, which the server rebuilds for
 * the same class to find the entry.
 */
public class GuiShop extends GuiScreen {
    private static final int BUTTON_WIDTH = 160;
    private static final int ROW = 16;

    private final int shopId;
    private ResourceLocation texture;
    /** The weapon shop's refusal for this class, or null. */
    private String refusal;
    private int left, top, panelWidth, panelHeight;

    public GuiShop(int shopId) {
        this.shopId = shopId;
    }

    public void func_73866_w_() {
        this.field_146292_n.clear();
        int playerClass = PlayerRPGData.get(this.field_146297_k.field_71439_g).playerClass;
        boolean weapons = this.shopId == ShopDefinitions.WEAPON;
        this.texture = new ResourceLocation(Reincarnation.MODID, "textures/gui/"
                + (weapons ? ShopDefinitions.getWeaponTexture(playerClass) : ShopDefinitions.getTexture(this.shopId)));
        this.refusal = weapons ? ShopDefinitions.getWeaponShopRefusal(playerClass) : null;

        // A refused class gets an empty list. More than ten entries (the armour shop) take two
        // columns, filled top to bottom so the order stays readable.
        List<ShopEntry> entries = ShopDefinitions.getEntries(this.shopId, playerClass);
        int columns = entries.size() > 10 ? 2 : 1;
        int rows = (entries.size() + columns - 1) / columns;
        this.panelWidth = this.refusal != null
                ? this.field_146289_q.func_78256_a(this.refusal) + 16
                : columns * (BUTTON_WIDTH + 4) + 8;
        // Title and gold take the first 30 px.
        this.panelHeight = 34 + (this.refusal != null ? ROW : rows * ROW);
        this.left = (this.field_146294_l - this.panelWidth) / 2;
        this.top = (this.field_146295_m - this.panelHeight) / 2;
        for (int i = 0; i < entries.size(); i++) {
            ShopEntry entry = entries.get(i);
            this.field_146292_n.add(new ModGuiButton(i, this.left + 6 + i / rows * (BUTTON_WIDTH + 4),
                    this.top + 30 + i % rows * ROW, BUTTON_WIDTH, 14, entry.label + " \u2013 " + entry.price + " gold"));
        }
    }

    protected void func_146284_a(GuiButton button) {
        ModNetwork.INSTANCE.sendToServer(new PacketShopBuy(this.shopId, button.field_146127_k));
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        int centre = this.field_146294_l / 2;
        ModUi.card(this.left, this.top, this.left + this.panelWidth, this.top + this.panelHeight);
        GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_146297_k.func_110434_K().func_110577_a(this.texture);
        this.func_73729_b(this.left, this.top, 0, 0, this.panelWidth, this.panelHeight);
        ModUi.centred(this.field_146289_q, "\u00a76" + ShopDefinitions.getTitle(this.shopId), centre, this.top + 6);
        // Read every frame, so a purchase shows once the server's sync arrives.
        ModUi.centred(this.field_146289_q, "\u00a7eGold: \u00a7f" + PlayerRPGData.get(this.field_146297_k.field_71439_g).gold,
                centre, this.top + 17);
        if (this.refusal != null) {
            ModUi.centred(this.field_146289_q, this.refusal, centre, this.top + 32);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
