/*
 * Immutable description of one shop offer: a label, a price and a type code, plus an Item and
 * count for bought items and x, y, z for teleports. The constructor is private, so entries come
 * only from the factories. Each factory fixes the type and zeroes or nulls the fields its type
 * does not use.
 */
package meltero;

import net.minecraft.item.Item;

public class ShopEntry {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_SLEEP = 1;
    public static final int TYPE_REST = 2;
    public static final int TYPE_TELEPORT = 3;
    public static final int TYPE_SPAWN_HORSE = 4;
    public static final int TYPE_UNAVAILABLE = 5;

    public final String label;
    public final int price;
    public final int type;
    public final Item item;
    public final int count;
    public final double x;
    public final double y;
    public final double z;

    private ShopEntry(String label, int price, int type, Item item, int count, double x, double y, double z) {
        this.label = label;
        this.price = price;
        this.type = type;
        this.item = item;
        this.count = count;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Item offers always sell a count of 1 and leave the coordinates at 0.
     */
    public static ShopEntry item(String label, int price, Item item) {
        return new ShopEntry(label, price, TYPE_ITEM, item, 1, 0, 0, 0);
    }

    public static ShopEntry sleep(String label, int price) {
        return new ShopEntry(label, price, TYPE_SLEEP, null, 0, 0, 0, 0);
    }

    public static ShopEntry rest(String label, int price) {
        return new ShopEntry(label, price, TYPE_REST, null, 0, 0, 0, 0);
    }

    /**
     * The only factory that stores coordinates; every other type keeps x, y and z at 0.
     */
    public static ShopEntry teleport(String label, int price, double x, double y, double z) {
        return new ShopEntry(label, price, TYPE_TELEPORT, null, 0, x, y, z);
    }

    public static ShopEntry spawnHorse(String label, int price) {
        return new ShopEntry(label, price, TYPE_SPAWN_HORSE, null, 0, 0, 0, 0);
    }

    public static ShopEntry unavailable(String label, int price) {
        return new ShopEntry(label, price, TYPE_UNAVAILABLE, null, 0, 0, 0, 0);
    }
}
