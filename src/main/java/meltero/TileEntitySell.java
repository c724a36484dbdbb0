/*
 * A one-slot inventory block that holds an item for sale and pays gold per unit sold. claimBy
 * records the player's id string as owner once the slot holds a stack, and isOwner checks that id.
 * sellOneUnit turns one item into gold through ItemSellPrices and PlayerRPGData, and releases the
 * claim when the last unit goes. The stack and the owner persist under the NBT keys SellItem and
 * SellOwner.
 */
package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

public class TileEntitySell extends TileEntity implements IInventory {

    private ItemStack stack;
    private String ownerId = "";

    /**
     * Claims only a block that holds a stack and has no owner yet; a second call, or a call on an
     * empty slot, leaves the owner unchanged.
     */
    public void claimBy(EntityPlayer player) {
        if (stack == null || !ownerId.isEmpty()) return;
        ownerId = player.func_110124_au().toString();
        func_70296_d();
    }

    public boolean isOwner(EntityPlayer player) {
        if (ownerId.isEmpty()) return true; // unclaimed block is open to anyone
        return ownerId.equals(player.func_110124_au().toString());
    }

    public int func_70302_i_() {
        return 1;
    }

    /**
     * There is a single slot, so every slot method here ignores the slot index.
     */
    public ItemStack func_70301_a(int slot) {
        return stack;
    }

    /**
     * Splits up to count items off the held stack and drops the reference once none are left.
     */
    public ItemStack func_70298_a(int slot, int count) {
        if (stack == null) return null;
        ItemStack out = stack.func_77979_a(count);
        if (stack.field_77994_a == 0) stack = null;
        func_70296_d();
        return out;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack out = stack;
        stack = null;
        return out;
    }

    /**
     * Replaces the held stack and trims an oversized one in place to the limit of 64, so a stack
     * of 80 is stored as 64.
     */
    public void func_70299_a(int slot, ItemStack s) {
        stack = s;
        if (stack != null && stack.field_77994_a > func_70297_j_()) {
            stack.field_77994_a = func_70297_j_();
        }
        func_70296_d();
    }

    public int func_70297_j_() {
        return 64;
    }

    public boolean func_70300_a(EntityPlayer player) {
        // Fails once the tile entity at this position is no longer this one. Otherwise the
        // player's distance from the block centre, offset +0.5 on each axis, must be at most 64.0.
        if (field_145850_b.func_175625_s(field_174879_c) != this) return false;
        return player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public boolean func_94041_b(int slot, ItemStack s) {
        return true;
    }

    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {
    }

    public int func_174890_g() {
        return 0;
    }

    public void func_174888_l() {
        stack = null;
    }

    public String func_70005_c_() {
        return "sellBlock";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    /**
     * Pays the looked-up price for one unit: a stack of 3 priced at 10 adds 10 gold and leaves 2.
     * An empty slot, an item without a positive price, or a player without RPG data returns false
     * and changes nothing. Selling the last unit also clears the owner, so the block can be
     * claimed again.
     */
    public boolean sellOneUnit(EntityPlayer player) {
        if (stack == null) return false;
        int price = ItemSellPrices.getPrice(stack.func_77973_b());
        if (price <= 0) return false;
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return false;

        data.gold += price;
        if (stack.field_77994_a > 1) {
            stack.field_77994_a--;
        } else {
            stack = null;
            ownerId = "";
        }
        func_70296_d();
        return true;
    }

    @Override
    public void func_145839_a(NBTTagCompound comp) {
        super.func_145839_a(comp);
        if (comp.func_74764_b("SellItem")) {
            stack = ItemStack.func_77949_a(comp.func_74775_l("SellItem"));
        }
        ownerId = comp.func_74779_i("SellOwner");
    }

    @Override
    public void func_145841_b(NBTTagCompound comp) {
        super.func_145841_b(comp);
        if (stack != null) {
            NBTTagCompound item = new NBTTagCompound();
            stack.func_77955_b(item);
            comp.func_74782_a("SellItem", item);
        }
        // The owner is written even when unclaimed, with null stored as an empty string.
        comp.func_74778_a("SellOwner", ownerId == null ? "" : ownerId);
    }
}
