// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of SubscribeEvent, written from how the mod calls it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
