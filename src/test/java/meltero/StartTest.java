/*
 * Starts the game with the mod once and checks what registration left in the host registries. It
 * expects 43 entity ids, the named items, the Sell Block's tile id, three packet classes handled
 * by ModNetwork and the mod's GUI handler. A player then logs in and should start at quest step 5
 * with the Commander task and a welcome line.
 */
package meltero;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import org.junit.Test;

/** Loading the mod through the host registers its parts, and a joining player gets the RPG data. */
public class StartTest {

    @Test
    public void startRegistersTheModAndAPlayerJoins() {
        IntegratedServer game = IntegratedServer.start(Reincarnation.class);

        // ids run 1 to 43 in ModEntities' order: mobs, bosses, the spell at 21, NPCs from 22
        assertEquals(43, EntityRegistry.ids.size());
        assertEquals(1, (int) EntityRegistry.ids.get("modBoar"));
        assertEquals(21, (int) EntityRegistry.ids.get("magicBolt"));
        assertEquals(22, (int) EntityRegistry.ids.get("npcBlacksmith"));
        assertEquals(43, (int) EntityRegistry.ids.get("npcCitizen"));
        ArrayList<Integer> expected = new ArrayList<Integer>();
        for (int i = 1; i <= 43; i++) expected.add(i);
        // The ids, read in map order, must be exactly 1 to 43, so none is skipped or repeated.
        assertEquals(expected, new ArrayList<Integer>(EntityRegistry.ids.values()));

        for (String name : Arrays.asList("cash", "lifeCrystal", "swordMystic", "staffWood", "orbWater")) {
            assertNotNull(name, IntegratedServer.item(name));
        }
        // assertSame: the registry lookup must return the very ModItems instance.
        assertSame(ModItems.swordMystic, IntegratedServer.item("swordMystic"));
        assertEquals("melteroSellBlock", TileEntity.ids.get(TileEntitySell.class));
        for (Class<?> packet : Arrays.asList(PacketSyncRPGData.class, PacketCharacterCreate.class, PacketShopBuy.class)) {
            assertTrue(packet.getSimpleName(), ModNetwork.INSTANCE.handles(packet));
        }
        assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(Reincarnation.instance) instanceof ModGuiHandler);

        EntityPlayerMP player = game.login("Steve");
        PlayerRPGData data = PlayerRPGData.get(player);
        // Step 5 and its task are what a new player starts with.
        assertEquals(5, data.questStep);
        assertEquals("Talk to Commander Ryan in Port Juno", data.currentTask);
        assertTrue(player.chat.get(0).contains("Welcome to"));
    }
}
