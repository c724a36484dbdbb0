/*
 * Client-side start-up and input handling. preInit adds the HUD overlay, registers four key
 * bindings, and subscribes this object to both event buses; onKeyInput and onGuiOpen receive
 * nothing until that has run. registerRenderers gives each class in NPCS a biped renderer that
 * asks the entity for its skin name. Key presses open one of four screens, and every game-over
 * screen is swapped for the respawn choice before it is shown.
 */
package meltero;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/**
 * Client start-up: the HUD, the K/J/L/H keys named in the login message, the respawn choice in
 * place of the death screen, and the NPC renderers.
 */
public class ClientProxy extends CommonProxy {

    /**
     * Every EntityModNPC class ModEntities registers. Each renders as a biped wearing the skin its
     * getNpcTexture names.
     */
    private static final List<Class<? extends EntityModNPC>> NPCS = Arrays.<Class<? extends EntityModNPC>>asList(
            ModNPCs.Blacksmith.class, ModNPCs.Alchemist.class, ModNPCs.Weaponshop.class,
            ModNPCs.Armorshop.class, ModNPCs.GeneralStore.class, ModNPCs.Miner.class,
            ModNPCs.Innkeeper.class, ModNPCs.Teleporter.class, ModNPCs.Mountshop.class,
            ModNPCs.Merchant.class, ModNPCs.Aldor.class, ModNPCs.King.class, ModNPCs.Commander.class,
            ModNPCs.Woodcutter.class, ModNPCs.Miller.class, ModNPCs.Hunter.class,
            ModNPCs.JungleLeader.class, ModNPCs.Bill.class, ModNPCs.AlSalir.class,
            ModNPCs.Guard.class, ModNPCs.Notch.class, ModNPCs.Citizen.class);

    // LWJGL 2 key codes: K 37, J 36, L 38, H 35.
    private final KeyBinding keyAttributes = new KeyBinding("key.meltero.attributes", 37, "key.categories.meltero");
    /**
     * Each binding is registered in preInit, and the same instance is polled in onKeyInput, so
     * these fields must stay the objects that were registered.
     */
    private final KeyBinding keySkills = new KeyBinding("key.meltero.skills", 36, "key.categories.meltero");
    private final KeyBinding keyQuestLog = new KeyBinding("key.meltero.questlog", 38, "key.categories.meltero");
    private final KeyBinding keyTutorial = new KeyBinding("key.meltero.tutorial", 35, "key.categories.meltero");

    @Override
    public void preInit() {
        // The overlay is created and subscribed once here; it draws the HUD from Forge events,
        // with no further calls from this class.
        MinecraftForge.EVENT_BUS.register(new GuiRpgOverlay());
        ClientRegistry.registerKeyBinding(this.keyAttributes);
        ClientRegistry.registerKeyBinding(this.keySkills);
        ClientRegistry.registerKeyBinding(this.keyQuestLog);
        ClientRegistry.registerKeyBinding(this.keyTutorial);
        // Key input is posted on the FML bus, screen opening on the Forge bus.
        FMLCommonHandler.instance().bus().register(this);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void registerRenderers() {
        // One render manager is fetched and shared by every NPC renderer built in the loop below.
        RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
        for (Class<? extends EntityModNPC> cls : NPCS) {
            // Each class gets its own anonymous RenderBiped with a plain ModelBiped and a 0.5
            // shadow size, so all NPCs share one body shape and differ only in skin.
            RenderingRegistry.registerEntityRenderingHandler(cls,
                    new RenderBiped<EntityModNPC>(renderManager, new ModelBiped(), 0.5F) {
                        @Override
                        protected ResourceLocation func_110775_a(EntityModNPC npc) {
                            return new ResourceLocation(Reincarnation.MODID, "textures/entity/" + npc.getNpcTexture() + ".png");
                        }
                    });
        }
    }

    /** Only fired while no screen is open, so a key never stacks screens. */
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // The checks run in the order attributes, skills, quest log, tutorial, and only the first
        // binding reporting a press opens a screen in this event. GuiPoints takes false for the
        // attributes page and true for the skills page.
        if (this.keyAttributes.func_151468_f()) {
            mc.func_147108_a(new GuiPoints(false));
        } else if (this.keySkills.func_151468_f()) {
            mc.func_147108_a(new GuiPoints(true));
        } else if (this.keyQuestLog.func_151468_f()) {
            mc.func_147108_a(new GuiQuestLog());
        } else if (this.keyTutorial.func_151468_f()) {
            mc.func_147108_a(new GuiTutorial());
        }
    }

    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        // Replacing the event's screen means the vanilla death screen never opens; this matches
        // every GuiGameOver, whatever caused the death.
        if (event.gui instanceof GuiGameOver) {
            event.gui = new GuiRespawnChoice();
        }
    }
}
