// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EntityPlayer, written from how the mod calls it.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container field_71069_bz = new Container();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    private ItemStack itemInUse;
    private int itemInUseCount;
    private final String playerName;

    /** The host's player: a name and a UUID instead of a login profile. */
    public EntityPlayer(World worldIn, UUID id, String name) {
        super(worldIn);
        this.field_96093_i = id;
        this.playerName = name;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        registerAttribute(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
    }

    @Override
    public String func_70005_c_() {
        return playerName;
    }

    public FoodStats func_71024_bL() {
        return field_71100_bB;
    }

    public void func_71008_a(ItemStack stack, int duration) {
        if (stack == itemInUse) return;
        itemInUse = stack;
        itemInUseCount = duration;
    }

    /** B20/B24: PlayerTickEvent START and END wrap the update; an item in use finishes into the held slot. */
    @Override
    public void func_70071_h_() {
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        if (itemInUse != null && itemInUse != this.func_70694_bm()) itemInUse = null;
        if (itemInUse != null && --itemInUseCount == 0) {
            ItemStack result = itemInUse.func_77973_b().func_77654_b(itemInUse, field_70170_p, this);
            this.func_70062_b(0, result == null || result.field_77994_a == 0 ? null : result);
            itemInUse = null;
        }
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K) field_71100_bB.func_75118_a(this);
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** Picks up the items within a block and a half. */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.func_110143_aJ() <= 0.0F) return;
        for (Entity e : field_70170_p.field_72996_f.toArray(new Entity[0])) {
            if (e instanceof EntityItem && !e.field_70128_L && e.func_70068_e(this) <= 2.25D) e.func_70100_b_(this);
        }
    }

    /** Players stay in the world while dead, until they respawn. */
    @Override
    protected void func_70609_aI() {
    }

    @Override
    protected void func_70665_d(DamageSource source, float amount) {
        super.func_70665_d(source, amount);
        if (!source.func_76363_c()) field_71100_bB.func_75113_a(0.3F);
    }

    @Override
    public int func_70658_aO() {
        return armor(field_71071_by.field_70460_b);
    }

    /** B7: a player's loot is its whole inventory, spilled into the world. */
    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        for (ItemStack[] stacks : new ItemStack[][] {field_71071_by.field_70462_a, field_71071_by.field_70460_b}) {
            for (int i = 0; i < stacks.length; ++i) {
                this.func_71019_a(stacks[i], false);
                stacks[i] = null;
            }
        }
    }

    /** Throws the stack out of the player into the world, with a 2 second pickup delay. */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack == null) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + this.func_70047_e() - 0.3D, field_70161_v, stack);
        item.func_174867_a(40);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** B12: a right-click on an entity. */
    public boolean func_70998_m(Entity target) {
        return target.func_130002_c(this);
    }

    /** Melee with the attack damage attribute plus the held item's modifiers. */
    public void func_71059_n(Entity target) {
        float f = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        ItemStack held = this.func_70694_bm();
        if (held != null) {
            for (AttributeModifier m : held.func_77973_b().func_111205_h().get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
                f += (float) m.func_111164_d();
            }
        }
        if (target.func_70097_a(DamageSource.func_76365_a(this), f)) field_71100_bB.func_75113_a(0.3F);
    }

    protected void func_71053_j() {
    }

    /**
     * B23, Forge: on the server the handler's server element comes first, then the client opens the
     * client element with its own player and world on its next tick; on the client it opens at once.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        Minecraft mc = Minecraft.func_71410_x();
        if (world.field_72995_K) {
            mc.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, this, world, x, y, z));
            return;
        }
        handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        mc.func_152344_a(() -> {
            if (!mc.isClientPlayer(field_96093_i)) return;
            Object gui = handler.getClientGuiElement(modGuiId, mc.field_71439_g, mc.field_71439_g.field_70170_p, x, y, z);
            if (gui instanceof GuiScreen) mc.func_147108_a((GuiScreen) gui);
        });
    }

    @Override
    public ItemStack func_70694_bm() {
        return field_71071_by.field_70462_a[field_71071_by.field_70461_c];
    }

    /** Slot 0 is the held hotbar slot, 1-4 the armour. */
    @Override
    public void func_70062_b(int slot, ItemStack stack) {
        if (slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        else field_71071_by.field_70460_b[slot - 1] = stack;
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }
}
