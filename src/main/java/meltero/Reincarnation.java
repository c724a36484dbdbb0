/*
 * Forge mod entry class: during the loading phases it registers event handlers, content,
 * networking, recipes, the GUI handler and server commands. It also keeps each player's
 * PlayerRPGData attached, carried across clones and sent to the client. The data is attached when
 * a player entity is constructed and copied through an NBT round trip on clone. On respawn,
 * dimension change and login, the server re-applies class stats and then sends a
 * PacketSyncRPGData. Login additionally grants the starter purse once, backfills attribute points
 * and starts the prologue for new characters.
 */
package meltero;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = Reincarnation.MODID, name = "The Legend of Notch",
     version = Reincarnation.VERSION, acceptedMinecraftVersions = "[1.8.8]")
public class Reincarnation {

    public static final String MODID = "meltero";
    public static final String VERSION = "1.8.8-0.1.0";

    @Mod.Instance(MODID)
    public static Reincarnation instance;

    /**
     * Forge loads these two classes by name for each side, so renaming either class must be
     * mirrored in these strings.
     */
    @SidedProxy(
        clientSide = "meltero.ClientProxy",
        serverSide = "meltero.CommonProxy"
    )
    public static CommonProxy proxy;

    /**
     * The null check gives the tab a vanilla item as its icon whenever swordMystic has not been
     * set.
     */
    public static CreativeTabs tabMeltero = new CreativeTabs("tabMeltero") {
        public Item func_78016_d() {
            return ModItems.swordMystic != null
                ? ModItems.swordMystic
                : Items.field_151055_y;
        }
    };

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The mod object goes on both the Forge bus and the FML bus because its handlers listen to
        // both kinds of event: entity construction and clone come from Forge, while respawn,
        // dimension change and login come from FML.
        MinecraftForge.EVENT_BUS.register(this);
        FMLCommonHandler.instance().bus().register(this);
        MinecraftForge.EVENT_BUS.register(new ModSpawnControl());
        MinecraftForge.EVENT_BUS.register(new ModCombatHandler());
        MinecraftForge.EVENT_BUS.register(new ModCoinPickup());
        MinecraftForge.EVENT_BUS.register(new ModQuestPickup());
        // One instance goes on both buses, so both sets of its handlers share whatever state it
        // holds; npcKeeper below is registered the same way.
        ModDeathHandler deathHandler = new ModDeathHandler();
        MinecraftForge.EVENT_BUS.register(deathHandler);
        FMLCommonHandler.instance().bus().register(deathHandler);
        FMLCommonHandler.instance().bus().register(new ModQuestTicker());
        ModNpcKeeper npcKeeper = new ModNpcKeeper();
        MinecraftForge.EVENT_BUS.register(npcKeeper);
        FMLCommonHandler.instance().bus().register(npcKeeper);
        FMLCommonHandler.instance().bus().register(new ModPlayerUpkeep());
        ModMaterials.init();
        ModItems.init();
        ModBlocks.init();
        ModEntities.init();
        ModNetwork.init();
        // The string id is what world saves record for this tile entity, so changing it detaches
        // tiles already placed.
        GameRegistry.registerTileEntity(TileEntitySell.class, "melteroSellBlock");
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Renderers, recipes and the GUI handler are set up in init, after preInit has run the
        // item, block and entity setup.
        proxy.registerRenderers();
        ModRecipes.init();
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new ModGuiHandler());
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Runs in postInit, after the init phase has finished.
        ModSpawnControl.purgeVanillaMonsterSpawns();
    }

    @Mod.EventHandler
    public void onServerStarting(FMLServerStartingEvent event) {
        // Commands are added on each server start, so they exist on every server the game starts,
        // integrated or dedicated.
        event.registerServerCommand(new CommandSpawnNPCs());
        event.registerServerCommand(new CommandQuest());
        event.registerServerCommand(new CommandGold());
        event.registerServerCommand(new CommandTravel());
    }

    @SubscribeEvent
    public void onEntityConstructing(EntityEvent.EntityConstructing event) {
        if (event.entity instanceof EntityPlayer) {
            // The null check keeps an instance that is already attached from being replaced.
            if (event.entity.getExtendedProperties(PlayerRPGData.IDENTIFIER) == null) {
                event.entity.registerExtendedProperties(
                    PlayerRPGData.IDENTIFIER, new PlayerRPGData());
            }
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        PlayerRPGData old = PlayerRPGData.get(event.original);
        PlayerRPGData cur = PlayerRPGData.get(event.entityPlayer);
        if (old == null || cur == null) return;

        // copy NBT, then carry over the respawn mode and death state.
        NBTTagCompound comp = new NBTTagCompound();
        // The NBT round trip copies every saved field in one step; transient fields, which it
        // skips, have to be copied by hand, as respawnMode is below.
        old.saveNBTData(comp);
        cur.loadNBTData(comp);
        cur.respawnMode = old.respawnMode;
        cur.deathX      = old.deathX;
        cur.deathY      = old.deathY;
        cur.deathZ      = old.deathZ;
        cur.heldLifeCrystal = old.heldLifeCrystal;
    }

    @SubscribeEvent
    public void onPlayerRespawn(
        net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event) {
        // Only server-side players are handled, as sendTo takes an EntityPlayerMP; class stats are
        // applied before the sync packet is built from the data.
        if (event.player instanceof EntityPlayerMP) {
            PlayerRPGData data = PlayerRPGData.get(event.player);
            if (data != null) {
                ModClassStats.apply(event.player, data);
                ModNetwork.INSTANCE.sendTo(
                    new PacketSyncRPGData(data), (EntityPlayerMP) event.player);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerChangedDimension(
        net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent event) {
        // Same sequence as respawn: re-apply class stats, then sync.
        if (event.player instanceof EntityPlayerMP) {
            PlayerRPGData data = PlayerRPGData.get(event.player);
            if (data != null) {
                ModClassStats.apply(event.player, data);
                ModNetwork.INSTANCE.sendTo(
                    new PacketSyncRPGData(data), (EntityPlayerMP) event.player);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(
        net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.player instanceof EntityPlayerMP)) return;
        EntityPlayerMP player = (EntityPlayerMP) event.player;
        PlayerRPGData data = PlayerRPGData.get(player);
        if (data == null) return;

        // grant the 75g starter purse exactly once.
        if (!data.starterGranted) {
            // The flag is set before the gold check, so a player already holding 75 or more is
            // marked as granted with no change and no message.
            data.starterGranted = true;
            if (data.gold < 75) {
                data.gold = 75;
                player.func_145747_a(new ChatComponentText(
                    "§eYou received your starting purse of §f75§e gold."));
            }
        }

        // backfill AP owed at 3 per level gained.
        // totalSpent = stats + levelAttack/levelMageAttack.
        int totalSpent = data.statStrength + data.statAgility + data.statIntellect
            + data.statStamina + data.levelAttack + data.levelMageAttack;
        // Example: level 5 owes (5-1)*3 = 12 points; with 7 already spent, backfill is 5. If
        // currentAP is below 5 it is raised to 5, not added to; if it is 5 or more, nothing
        // changes and no message is sent.
        int expected = (data.currentLevel - 1) * 3;
        int backfill = expected - totalSpent;
        if (backfill > data.currentAP) {
            data.currentAP = backfill;
            player.func_145747_a(new ChatComponentText(
                "§aYou have §f" + backfill + "§a" + " attribute points to spend (K / J)."));
        }

        // re-apply class stats.
        ModClassStats.apply(player, data);

        // restart the prologue delay for players without a character still at step 5
        if (!data.hasCreatedCharacter && data.questStep == 5) {
            // Runs before the step-0 block, so it catches players who logged out while still at
            // step 5; players moved to step 5 just below get the same delay there.
            data.prologueDelay = 40;
        }

        // new players at quest step 0 advance to step 5
        if (!data.hasCreatedCharacter && data.questStep == 0) {
            data.prologueDelay = 40;   // 2 seconds at 20 tps
            // The step jumps straight from 0 to 5, and forStep has no marker for steps 1 to 4.
            data.questStep     = 5;
            data.currentTask   = "Talk to Commander Ryan in Port Juno";
            player.func_145747_a(new ChatComponentText(
                "§aWelcome to §6The Legend of Notch§a! Find Commander Ryan to begin."));
            player.func_145747_a(new ChatComponentText(
                "§ePress §fH§e for the tutorial, §fL§e for quests, §fK§e for attributes, §fJ§e for skills."));
        }

        // Sent last so the packet carries the gold, AP and quest changes made above.
        ModNetwork.INSTANCE.sendTo(new PacketSyncRPGData(data), player);
    }
}
