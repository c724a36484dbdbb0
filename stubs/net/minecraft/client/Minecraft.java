// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Minecraft (the client), written from how the mod calls it.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executors;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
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
import net.minecraft.util.IThreadListener;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/** The client of the integrated game: no window; screens and the HUD draw into the font renderer's record. */
public class Minecraft implements IThreadListener {
    private static Minecraft theMinecraft = new Minecraft();

    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
    public MovingObjectPosition field_71476_x;
    public TextureManager field_71446_o = new TextureManager();
    private final RenderManager renderManager = new RenderManager(field_71446_o);
    private final Queue<ListenableFutureTask<?>> scheduledTasks = new ArrayDeque<ListenableFutureTask<?>>();
    private final List<Integer> pendingKeys = new ArrayList<Integer>();

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    /** Host only: a fresh client with an empty client world. */
    public static Minecraft reset() {
        theMinecraft = new Minecraft();
        theMinecraft.field_71441_e = new WorldClient(new WorldProviderSurface());
        return theMinecraft;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    /** Queued for the client's next tick. */
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        ListenableFutureTask<Object> task = ListenableFutureTask.create(Executors.callable(runnableToSchedule));
        synchronized (scheduledTasks) {
            scheduledTasks.add(task);
        }
        return task;
    }

    public boolean func_152345_ab() {
        return true;
    }

    /** GuiOpenEvent first (its gui may be replaced or canceled), then the screen is set up (427 x 240). */
    public void func_147108_a(GuiScreen guiScreenIn) {
        GuiOpenEvent event = new GuiOpenEvent(guiScreenIn);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        guiScreenIn = event.gui;
        GuiScreen old = field_71462_r;
        if (old != null && guiScreenIn != old) old.func_146281_b();
        field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            ScaledResolution res = new ScaledResolution(this);
            guiScreenIn.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    /** Host only: one client tick (tasks, entities, screen, keys). */
    public void runTick() {
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        while (true) {
            ListenableFutureTask<?> task;
            synchronized (scheduledTasks) {
                task = scheduledTasks.poll();
            }
            if (task == null) break;
            task.run();
            try {
                task.get();
            } catch (java.util.concurrent.ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        if (field_71441_e != null) field_71441_e.func_72939_s();
        if (field_71462_r != null) field_71462_r.func_73876_c();
        this.showDeathScreenIfDead();
        List<Integer> keys = new ArrayList<Integer>(pendingKeys);
        pendingKeys.clear();
        for (int key : keys) {
            KeyBinding.func_74507_a(key);
            if (field_71462_r != null) field_71462_r.type(charFor(key), key);
            FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
        }
        this.updateObjectMouseOver();
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Host only: with no screen open and the player dead, the death screen opens. */
    public void showDeathScreenIfDead() {
        if (field_71462_r == null && field_71439_g != null && field_71439_g.func_110143_aJ() <= 0.0F) {
            this.func_147108_a(new GuiGameOver());
        }
    }

    /** The nearest living non-player entity within 5 blocks of the player, or null. */
    public void updateObjectMouseOver() {
        field_71476_x = null;
        if (field_71439_g == null || field_71441_e == null) return;
        Entity best = null;
        double bestD = 25.0D;
        for (Entity e : field_71441_e.field_72996_f) {
            if (!(e instanceof EntityLivingBase) || e instanceof EntityPlayer || e.field_70128_L) continue;
            double d = e.func_70068_e(field_71439_g);
            if (d <= bestD) {
                bestD = d;
                best = e;
            }
        }
        if (best != null) field_71476_x = new MovingObjectPosition(best);
    }

    private static final String KEY_LETTERS = "QWERTYUIOP    ASDFGHJKL     ZXCVBNM";

    private static char charFor(int keyCode) {
        int i = keyCode - 16;
        return i >= 0 && i < KEY_LETTERS.length() && KEY_LETTERS.charAt(i) != ' ' ? Character.toLowerCase(KEY_LETTERS.charAt(i)) : 0;
    }

    /** Host only: a key press (LWJGL key code), handled on the next client tick. */
    public void pressKey(int keyCode) {
        pendingKeys.add(keyCode);
    }

    /** Host only: clicks the first enabled button whose label contains the text (colour codes and case ignored). */
    public boolean clickButton(String text) {
        if (field_71462_r == null) return false;
        String wanted = strip(text).toLowerCase();
        for (GuiButton b : new ArrayList<GuiButton>(field_71462_r.buttons())) {
            if (!b.field_146124_l || !b.field_146125_m || b.field_146126_j == null) continue;
            if (strip(b.field_146126_j).toLowerCase().contains(wanted)) {
                field_71462_r.click(b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2);
                return true;
            }
        }
        return false;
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
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(1.0F, new ScaledResolution(this), RenderGameOverlayEvent.ElementType.TEXT));
        return new ArrayList<String>(field_71466_p.drawn);
    }

    /** Host only: text without its § colour codes. */
    public static String strip(String s) {
        return s == null ? null : s.replaceAll("\u00a7.", "");
    }
}
