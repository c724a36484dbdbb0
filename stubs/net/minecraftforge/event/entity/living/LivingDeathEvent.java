// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of LivingDeathEvent, written from how the mod calls it.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDeathEvent extends LivingEvent {
    public LivingDeathEvent(EntityLivingBase entity) {
        super(entity);
    }
}
