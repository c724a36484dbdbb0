// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of KeyBinding, written from how the mod calls it.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> keybindArray = new ArrayList<KeyBinding>();
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        keybindArray.add(this);
    }

    /** A press of that key code makes each binding on it pressed once more. */
    public static void func_74507_a(int keyCode) {
        for (KeyBinding kb : keybindArray) if (kb.keyCode == keyCode) ++kb.pressTime;
    }

    /** Host only: forgets every binding (a fresh game). */
    public static void resetBindings() {
        keybindArray.clear();
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        --pressTime;
        return true;
    }
}
