package meltero;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Maps GUI ids to screens. The mod has no containers, so the server side never opens anything and
 * FML only shows the client screen.
 */
public class ModGuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        if (id == 0) return new GuiCutscene();
        if (id == 1) return new GuiClassChoice();
        if (id == 7) return new GuiStoryEnd();
        // Shops are 100 + shop id (0 to 8), dialogues 200 + dialogue id (0 to 5).
        if (id >= 100 && id <= 108) return new GuiShop(id - 100);
        if (id >= 200 && id <= 205) return new GuiDialogue(id - 200);
        return null;
    }
}
