// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ChatComponentText, written from how the mod calls it.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String msg) {
        this.text = msg;
    }

    public String func_150260_c() {
        return text;
    }
}
