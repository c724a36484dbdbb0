package meltero;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's one network channel. The side given to each packet is the side that receives it.
 */
public class ModNetwork {

    public static final SimpleNetworkWrapper INSTANCE =
            NetworkRegistry.INSTANCE.newSimpleChannel(Reincarnation.MODID);

    /**
     * Discriminators follow registration order, so client and server must register the same
     * packets in the same order.
     */
    public static void init() {
        int id = 0;
        INSTANCE.registerMessage(PacketSyncRPGData.Handler.class, PacketSyncRPGData.class, id++, Side.CLIENT);
        INSTANCE.registerMessage(PacketCharacterCreate.Handler.class, PacketCharacterCreate.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketShopBuy.Handler.class, PacketShopBuy.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketSpendPoint.Handler.class, PacketSpendPoint.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketRespawnMode.Handler.class, PacketRespawnMode.class, id++, Side.SERVER);
        INSTANCE.registerMessage(PacketDialogue.Handler.class, PacketDialogue.class, id++, Side.SERVER);
    }
}
