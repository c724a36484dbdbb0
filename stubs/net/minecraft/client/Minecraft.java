// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Minecraft (the client), written from how the mod calls it.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/** The client of the integrated game: no window; screens and the HUD draw into the font renderer's record. */
public class Minecraft {
    private static Minecraft theMinecraft;

    public WorldClient field_71441_e = new WorldClient();
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
    public MovingObjectPosition field_71476_x;
    private final Queue<ListenableFutureTask<Object>> tasks = new ConcurrentLinkedQueue<ListenableFutureTask<Object>>();
    private final List<Integer> pendingKeys = new ArrayList<Integer>();

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    /** Host only: a fresh client with an empty client world. */
    public static void reset() {
        theMinecraft = new Minecraft();
    }

    /** Host only: whether the client's player is the twin of the server player with that UUID. */
    public boolean isClientPlayer(UUID id) {
        return field_71439_g != null && field_71439_g.func_110124_au().equals(id);
    }

    public RenderManager func_175598_ae() {
        return new RenderManager();
    }

    public TextureManager func_110434_K() {
        return new TextureManager();
    }

    /** B22: queued for the client's next tick. */
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        return MinecraftServer.schedule(tasks, runnableToSchedule);
    }

    /** B32: GuiOpenEvent first (its gui may be replaced), then the screen is set up (427 x 240). */
    public void func_147108_a(GuiScreen guiScreenIn) {
        GuiOpenEvent event = new GuiOpenEvent(guiScreenIn);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        field_71462_r = event.gui;
        if (field_71462_r != null) field_71462_r.func_146280_a(this, 427, 240);
    }

    /** Host only: one client tick (tasks, entities, screen, death screen, keys, what the player looks at). */
    public void runTick() {
        MinecraftServer.runTasks(tasks);
        field_71441_e.func_72939_s();
        if (field_71462_r != null) field_71462_r.func_73876_c();
        if (field_71462_r == null && field_71439_g != null && field_71439_g.func_110143_aJ() <= 0.0F) this.func_147108_a(new GuiGameOver());
        for (int key : pendingKeys) {
            // An open screen takes the key itself; bindings and KeyInputEvent only see keys pressed in the world.
            if (field_71462_r != null) {
                field_71462_r.type(key);
                continue;
            }
            KeyBinding.func_74507_a(key);
            FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
        }
        pendingKeys.clear();
        this.updateObjectMouseOver();
    }

    /** The nearest living non-player entity within 5 blocks of the player, or null. */
    private void updateObjectMouseOver() {
        field_71476_x = null;
        double best = 25.0D;
        for (Entity e : field_71441_e.field_72996_f) {
            if (!(e instanceof EntityLivingBase) || e instanceof EntityPlayer || field_71439_g == null || e.func_70068_e(field_71439_g) > best) continue;
            best = e.func_70068_e(field_71439_g);
            field_71476_x = new MovingObjectPosition(e);
        }
    }

    /** Host only: a key press (LWJGL key code), handled on the next client tick. */
    public void pressKey(int keyCode) {
        pendingKeys.add(keyCode);
    }

    /** Host only: clicks the first enabled button whose label contains the text (colour codes and case ignored). */
    public boolean clickButton(String text) {
        return field_71462_r != null && field_71462_r.click(text);
    }

    /** Host only: draws the current screen once; returns the strings drawn, in order. */
    public List<String> drawScreen() {
        field_71466_p.drawn.clear();
        if (field_71462_r != null) field_71462_r.func_73863_a(0, 0, 1.0F);
        return new ArrayList<String>(field_71466_p.drawn);
    }

    /** Host only: one HUD frame (RenderGameOverlayEvent.Post, TEXT); returns the strings drawn. */
    public List<String> renderHud() {
        this.updateObjectMouseOver();
        field_71466_p.drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new ScaledResolution(this), RenderGameOverlayEvent.ElementType.TEXT));
        return new ArrayList<String>(field_71466_p.drawn);
    }

    /** Host only: text without its § colour codes. */
    public static String strip(String s) {
        return s.replaceAll("\u00a7.", "");
    }
}
