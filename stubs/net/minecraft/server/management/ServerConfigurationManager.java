// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ServerConfigurationManager, written from how the mod calls it.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;

public class ServerConfigurationManager {
    public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();

    public EntityPlayerMP func_152612_a(String username) {
        for (EntityPlayerMP p : field_72404_b) if (p.func_70005_c_().equalsIgnoreCase(username)) return p;
        return null;
    }

    public EntityPlayerMP func_177451_a(UUID playerUUID) {
        for (EntityPlayerMP p : field_72404_b) if (p.func_110124_au().equals(playerUUID)) return p;
        return null;
    }

    public void func_148539_a(IChatComponent component) {
        for (EntityPlayerMP p : field_72404_b) p.func_145747_a(component);
    }

    public int func_72394_k() {
        return field_72404_b.size();
    }
}
