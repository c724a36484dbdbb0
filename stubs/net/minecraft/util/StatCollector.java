// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of StatCollector (translation), written from how the mod calls it.
package net.minecraft.util;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

/** No language files are loaded: only the host's own few keys translate, anything else stays the key. */
public class StatCollector {
    /** Host only: the translations known to the stand-in. */
    public static final Map<String, String> TRANSLATIONS = new HashMap<String, String>();

    static {
        TRANSLATIONS.put("commands.generic.usage", "Usage: %s");
        TRANSLATIONS.put("commands.generic.num.invalid", "'%s' is not a valid number");
        TRANSLATIONS.put("commands.generic.num.tooSmall", "The number you have entered (%d) is too small, it must be at least %d");
        TRANSLATIONS.put("commands.generic.num.tooBig", "The number you have entered (%d) is too big, it must be at most %d");
        TRANSLATIONS.put("commands.generic.player.notFound", "That player cannot be found");
        TRANSLATIONS.put("commands.generic.notFound", "Unknown command. Try /help for a list of commands");
        TRANSLATIONS.put("commands.generic.permission", "You do not have permission to use this command");
        TRANSLATIONS.put("commands.generic.exception", "An unknown error occurred while attempting to perform this command");
    }

    public static String func_74838_a(String key) {
        String s = TRANSLATIONS.get(key);
        return s == null ? key : s;
    }

    public static String func_74837_a(String key, Object... format) {
        String s = func_74838_a(key);
        try {
            return String.format(s, format);
        } catch (IllegalFormatException e) {
            return s;
        }
    }

    public static boolean func_94522_b(String key) {
        return TRANSLATIONS.containsKey(key);
    }
}
