// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of CreativeTabs, written from how the mod calls it.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    /** Host only: the tabs made so far, in index order. */
    public static final List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();
    private final int tabIndex;
    private final String tabLabel;

    /** Forge: takes the next free index. */
    public CreativeTabs(String label) {
        this.tabIndex = tabs.size();
        this.tabLabel = label;
        tabs.add(this);
    }

    public int func_78021_a() {
        return tabIndex;
    }

    public String func_78013_b() {
        return tabLabel;
    }

    public String func_78024_c() {
        return "itemGroup." + tabLabel;
    }

    public abstract Item func_78016_d();
}
