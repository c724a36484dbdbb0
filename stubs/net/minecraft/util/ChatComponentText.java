// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of ChatComponentText, written from how the mod calls it.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class ChatComponentText implements IChatComponent {
    private final String text;
    private final List<IChatComponent> siblings = new ArrayList<IChatComponent>();

    public ChatComponentText(String msg) {
        this.text = msg;
    }

    public String func_150265_g() {
        return text;
    }

    public String func_150260_c() {
        StringBuilder sb = new StringBuilder(text);
        for (IChatComponent c : siblings) sb.append(c.func_150260_c());
        return sb.toString();
    }

    public String func_150254_d() {
        return func_150260_c();
    }

    public IChatComponent func_150258_a(String more) {
        return func_150257_a(new ChatComponentText(more));
    }

    public IChatComponent func_150257_a(IChatComponent component) {
        siblings.add(component);
        return this;
    }

    @Override
    public String toString() {
        return func_150260_c();
    }
}
