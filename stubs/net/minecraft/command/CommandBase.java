// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of CommandBase, written from how the mod calls it.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }

    public List<String> func_71514_a() {
        return new ArrayList<String>();
    }

    public boolean func_71519_b(ICommandSender sender) {
        return sender.func_70003_b(this.func_82362_a(), this.func_71517_b());
    }

    public List<String> func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
        return null;
    }

    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

    public static int func_175755_a(String input) throws NumberInvalidException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.num.invalid", input);
        }
    }

    public static int func_180528_a(String input, int min) throws NumberInvalidException {
        return func_175764_a(input, min, Integer.MAX_VALUE);
    }

    public static int func_175764_a(String input, int min, int max) throws NumberInvalidException {
        int i = func_175755_a(input);
        if (i < min) throw new NumberInvalidException("commands.generic.num.tooSmall", i, min);
        if (i > max) throw new NumberInvalidException("commands.generic.num.tooBig", i, max);
        return i;
    }

    public static double func_175765_c(String input) throws NumberInvalidException {
        try {
            double d = Double.parseDouble(input);
            if (!Double.isNaN(d) && !Double.isInfinite(d)) return d;
        } catch (NumberFormatException e) {
            // falls through to the error below
        }
        throw new NumberInvalidException("commands.generic.num.invalid", input);
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws PlayerNotFoundException {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        throw new PlayerNotFoundException("You must specify which player you wish to perform this action on.");
    }

    public static EntityPlayerMP func_82359_c(ICommandSender sender, String username) throws PlayerNotFoundException {
        EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(username);
        if (player == null) throw new PlayerNotFoundException();
        return player;
    }

    public static String func_180529_a(String[] args, int startPos) {
        StringBuilder sb = new StringBuilder();
        for (int i = startPos; i < args.length; ++i) {
            if (i > startPos) sb.append(' ');
            sb.append(args[i]);
        }
        return sb.toString();
    }

    public static List<String> func_71530_a(String[] args, String... possibilities) {
        List<String> out = new ArrayList<String>();
        String last = args[args.length - 1];
        for (String s : possibilities) {
            if (s.regionMatches(true, 0, last, 0, last.length())) out.add(s);
        }
        return out;
    }

    public static void func_152373_a(ICommandSender sender, ICommand command, String msgFormat, Object... msgParams) {
        sender.func_145747_a(new ChatComponentText(StatCollector.func_74837_a(msgFormat, msgParams)));
    }

    public int compareTo(ICommand other) {
        return this.func_71517_b().compareTo(other.func_71517_b());
    }
}
