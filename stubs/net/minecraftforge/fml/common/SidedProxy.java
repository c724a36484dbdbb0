// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of SidedProxy, written from how the mod calls it.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy {
    String clientSide();

    String serverSide();
}
