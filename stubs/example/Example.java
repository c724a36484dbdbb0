// Stand-in for the host (Minecraft 1.8.8 / Forge): the host's example, a plain text client that starts the integrated game with the mod and plays it line by line.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import meltero.PlayerRPGData;
import meltero.Reincarnation;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** Reads one action per line from standard input; after each, one tick runs and what the game shows is printed. */
public class Example {
    private static IntegratedServer game;
    private static EntityPlayerMP player;
    private static final Map<EntityPlayerMP, Integer> chatShown = new IdentityHashMap<EntityPlayerMP, Integer>();
    private static GuiScreen lastScreen;

    public static void main(String[] args) throws Exception {
        game = IntegratedServer.start(Reincarnation.class);
        player = game.login("Steve");
        game.tick(1);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit")) break;
            System.out.println("> " + line);
            try {
                int ticks = act(line);
                game.tick(ticks);
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            show();
        }
    }

    /** Runs one action; returns how many ticks follow it. */
    private static int act(String line) {
        String[] a = line.split(" ");
        Minecraft mc = Minecraft.func_71410_x();
        switch (a[0]) {
            case "tick":
                return a.length > 1 ? Integer.parseInt(a[1]) : 1;
            case "goto":
                game.teleport(player, d(a[1]), d(a[2]), d(a[3]));
                break;
            case "biome":
                game.setBiome(new BlockPos(player), rest(a, 1));
                break;
            case "spawn": {
                double x = a.length > 4 ? d(a[2]) : player.field_70165_t + 1;
                double y = a.length > 4 ? d(a[3]) : player.field_70163_u;
                double z = a.length > 4 ? d(a[4]) : player.field_70161_v;
                Entity e = game.spawn(a[1], x, y, z);
                System.out.println(e == null ? "(not spawned)" : "spawned " + Minecraft.strip(e.func_70005_c_()));
                break;
            }
            case "natural": {
                // the natural spawner's try at the spot next to the player, repeated up to n times
                int tries = a.length > 2 ? Integer.parseInt(a[2]) : 1;
                for (int i = 1; i <= tries; i++) {
                    Entity e = game.spawnNaturally(a[1], player.field_70165_t + 1, player.field_70163_u, player.field_70161_v);
                    if (e != null) {
                        System.out.println("spawned " + Minecraft.strip(e.func_70005_c_()) + " on try " + i);
                        return 1;
                    }
                }
                System.out.println("(not spawned in " + tries + " tries)");
                break;
            }
            case "near": {
                // the living entities within r blocks (16 by default), as the player sees them
                double r = a.length > 1 ? d(a[1]) : 16.0D;
                for (Entity e : game.world.field_72996_f) {
                    if (e == player || !(e instanceof EntityLivingBase) || !e.func_70089_S() || e.func_70068_e(player) > r * r) continue;
                    EntityLivingBase l = (EntityLivingBase) e;
                    System.out.println(String.format(java.util.Locale.ROOT, "  %s %.0f / %.0f at %.1f %.1f %.1f", Minecraft.strip(e.func_70005_c_()),
                            l.func_110143_aJ(), l.func_110138_aP(), e.field_70165_t, e.field_70163_u, e.field_70161_v));
                }
                return 0;
            }
            case "use":
                if (a.length == 1) {
                    game.useItem(player);
                } else {
                    Entity target = game.find(player, rest(a, 1));
                    if (target == null) throw new IllegalArgumentException("nothing called " + rest(a, 1));
                    game.interact(player, target);
                }
                break;
            case "useblock":
                game.useBlock(player, new BlockPos(d(a[1]), d(a[2]), d(a[3])));
                break;
            case "look": {
                Entity target = game.find(player, rest(a, 1));
                if (target == null) throw new IllegalArgumentException("nothing called " + rest(a, 1));
                Entity seen = game.clientTwin(target);
                @SuppressWarnings("unchecked")
                Render<Entity> render = (Render<Entity>) RenderingRegistry.renderers.get(seen.getClass());
                System.out.println(Minecraft.strip(seen.func_70005_c_()) + String.format(java.util.Locale.ROOT, " at %.1f %.1f %.1f", seen.field_70165_t,
                        seen.field_70163_u, seen.field_70161_v) + (render == null ? ", no renderer" : ", wears " + render.texture(seen)));
                return 0;
            }
            case "attack": {
                Entity target = game.find(player, a[1]);
                if (target == null) throw new IllegalArgumentException("nothing called " + a[1]);
                if (a.length > 2) game.attack(player, target, Float.parseFloat(a[2]));
                else game.attack(player, target);
                break;
            }
            case "reload": {
                Entity target = game.find(player, rest(a, 1));
                if (target == null) throw new IllegalArgumentException("nothing called " + rest(a, 1));
                game.reload(target);
                break;
            }
            case "give":
                game.give(player, a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1);
                break;
            case "hold":
                game.hold(player, a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1);
                break;
            case "inv":
                for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                    ItemStack s = player.field_71071_by.func_70301_a(i);
                    if (s != null) System.out.println("  " + i + ": " + s.field_77994_a + " " + Minecraft.strip(s.func_82833_r())
                            + " (" + s.func_77973_b().getRegistryName() + ")");
                }
                break;
            case "craft":
                System.out.println(game.craft(player, a[1]) ? "crafted " + a[1] : "cannot craft " + a[1]);
                break;
            case "smelt":
                System.out.println("smelted " + game.smelt(player, a[1]) + " " + a[1]);
                break;
            case "key":
                mc.pressKey(keyCode(a[1]));
                break;
            case "screen":
                printScreen(mc);
                return 0;
            case "click":
                if (!mc.clickButton(rest(a, 1))) System.out.println("(no such button)");
                break;
            case "hud":
                for (String s : mc.renderHud()) System.out.println("  " + Minecraft.strip(s));
                return 0;
            case "data":
                printData();
                return 0;
            case "die":
                game.kill(player);
                break;
            case "respawn":
                player = game.respawn(player);
                break;
            default:
                if (!line.startsWith("/")) throw new IllegalArgumentException("unknown action: " + a[0]);
                game.command(player, line);
        }
        return 1;
    }

    /** New chat lines, and the screen if a new one opened. */
    private static void show() {
        EntityPlayerMP current = game.player("Steve");
        if (current != null) player = current;
        int from = chatShown.getOrDefault(player, 0);
        for (int i = from; i < player.chat.size(); i++) System.out.println("[chat] " + Minecraft.strip(player.chat.get(i)));
        chatShown.put(player, player.chat.size());
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71462_r != lastScreen) {
            lastScreen = mc.field_71462_r;
            if (lastScreen == null) System.out.println("[screen closed]");
            else printScreen(mc);
        }
    }

    private static void printScreen(Minecraft mc) {
        if (mc.field_71462_r == null) {
            System.out.println("[no screen]");
            return;
        }
        System.out.println("[screen " + mc.field_71462_r.getClass().getSimpleName() + "]");
        List<String> drawn = mc.drawScreen();
        for (String s : drawn) System.out.println("  " + Minecraft.strip(s));
    }

    private static void printData() {
        PlayerRPGData d = PlayerRPGData.get(player);
        System.out.println("class " + d.playerClassString + ", level " + d.currentLevel + ", exp " + d.currentExp + " / "
                + d.expForNextLevel() + ", gold " + d.gold + ", mana " + d.mana + " / " + d.maxMana);
        System.out.println("step " + d.questStep + ", task \"" + d.currentTask + "\"");
        System.out.println("AP " + d.currentAP + ", strength " + d.statStrength + ", agility " + d.statAgility + ", intellect "
                + d.statIntellect + ", stamina " + d.statStamina + ", attack " + d.levelAttack + ", magic " + d.levelMageAttack
                + ", kills " + d.killCount);
        System.out.println("health " + player.func_110143_aJ() + " / " + player.func_110138_aP() + " at "
                + Math.round(player.field_70165_t) + " " + Math.round(player.field_70163_u) + " " + Math.round(player.field_70161_v));
    }

    private static int keyCode(String key) {
        switch (key.toUpperCase()) {
            case "K":
                return 37;
            case "J":
                return 36;
            case "L":
                return 38;
            case "H":
                return 35;
            case "ESC":
                return 1;
            default:
                throw new IllegalArgumentException("unknown key " + key);
        }
    }

    private static double d(String s) {
        return Double.parseDouble(s);
    }

    private static String rest(String[] a, int from) {
        return String.join(" ", java.util.Arrays.copyOfRange(a, from, a.length));
    }
}
