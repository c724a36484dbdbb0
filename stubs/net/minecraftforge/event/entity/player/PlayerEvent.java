// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of PlayerEvent, written from how the mod calls it.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    public final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player) {
        super(player);
        this.entityPlayer = player;
    }

    /** Posted when a new player entity replaces an old one (respawn). */
    public static class Clone extends PlayerEvent {
        public final EntityPlayer original;

        public Clone(EntityPlayer newPlayer, EntityPlayer oldPlayer) {
            super(newPlayer);
            this.original = oldPlayer;
        }
    }
}
