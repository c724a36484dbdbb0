// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ItemPickaxe, written from how the mod calls it.
package net.minecraft.item;

import java.util.Collections;

/** Its constructor is protected, as in the host: a mod builds one as an (anonymous) subclass. */
public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        super(2.0F, material, Collections.emptySet());
    }
}
