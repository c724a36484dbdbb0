// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of CreativeTabs, written from how the mod calls it.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

/** No creative inventory is shown, so a tab keeps nothing. */
public abstract class CreativeTabs {
    public CreativeTabs(String label) {
    }

    public abstract Item func_78016_d();
}
