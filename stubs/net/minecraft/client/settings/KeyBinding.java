// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of KeyBinding, written from how the mod calls it.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding implements Comparable<KeyBinding> {
    private static final List<KeyBinding> keybindArray = new ArrayList<KeyBinding>();
    private final String keyDescription;
    private final int keyCodeDefault;
    private final String keyCategory;
    private int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCodeDefault = keyCode;
        this.keyCategory = category;
        keybindArray.add(this);
    }

    /** A press of that key code: each binding on it becomes pressed once more. */
    public static void func_74507_a(int keyCode) {
        if (keyCode == 0) return;
        for (KeyBinding kb : keybindArray) if (kb.keyCode == keyCode) ++kb.pressTime;
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        if (keyCode == 0) return;
        for (KeyBinding kb : keybindArray) if (kb.keyCode == keyCode) kb.pressed = pressed;
    }

    /** Host only: forgets every binding (a fresh game). */
    public static void resetBindings() {
        keybindArray.clear();
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        --pressTime;
        return true;
    }

    public String func_151466_e() {
        return keyCategory;
    }

    public String func_151464_g() {
        return keyDescription;
    }

    public int func_151469_h() {
        return keyCodeDefault;
    }

    public int func_151463_i() {
        return keyCode;
    }

    public void func_151462_b(int keyCode) {
        this.keyCode = keyCode;
    }

    public int compareTo(KeyBinding other) {
        return keyDescription.compareTo(other.keyDescription);
    }
}
