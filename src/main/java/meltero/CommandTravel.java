package meltero;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

/**
 * /travel lists the teleporter's destinations; /travel <destination> moves the sender there at
 * once, without the teleporter's charge or price.
 */
public class CommandTravel extends CommandBase {

    @Override
    public String func_71517_b() {
        return "travel";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/travel [destination]";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        List<ShopEntry> destinations = destinations();
        if (args.length == 0) {
            sender.func_145747_a(new ChatComponentText("\u00A7eDestinations: \u00A7f" + labels(destinations)));
            return;
        }

        // Names such as "Snow Village" arrive split into several arguments.
        String name = func_180529_a(args, 0);

        for (ShopEntry entry : destinations) {
            if (!entry.label.equalsIgnoreCase(name)) continue;
            EntityPlayerMP player = func_71521_c(sender);
            // The same move the teleporter makes when its charge ends (ModPlayerUpkeep).
            player.func_70634_a(entry.x, entry.y, entry.z);
            player.func_145747_a(new ChatComponentText("\u00A7bYou travel to " + entry.label + "."));
            return;
        }
        throw new CommandException("Unknown destination " + name + ". Destinations: " + labels(destinations));
    }

    /** The teleporter's stock; the player class only matters for the weapon shop. */
    private static List<ShopEntry> destinations() {
        return ShopDefinitions.getEntries(ShopDefinitions.TELEPORTER, PlayerRPGData.CLASS_HUMAN);
    }

    private static String labels(List<ShopEntry> destinations) {
        StringBuilder out = new StringBuilder();
        for (ShopEntry entry : destinations) {
            if (out.length() > 0) out.append(", ");
            out.append(entry.label);
        }
        return out.toString();
    }
}
