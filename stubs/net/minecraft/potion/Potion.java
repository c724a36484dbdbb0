// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Potion, written from how the mod calls it.
package net.minecraft.potion;

public class Potion {
    public static final Potion field_76424_c = new Potion(1);
    public static final Potion field_76436_u = new Potion(19);

    public final int field_76415_H;

    protected Potion(int id) {
        this.field_76415_H = id;
    }
}
