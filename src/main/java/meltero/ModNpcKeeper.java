package meltero;

import net.minecraft.world.World;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Keeps the placement NPCs present in the overworld: once after it loads, then every minute.
 * Registered on both buses as one instance, since the load event and the tick event travel on
 * different buses but share this state.
 */
public class ModNpcKeeper {

    private static final int INTERVAL = 1200;

    private World overworld;
    private boolean pending;
    private int timer;

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        if (event.world.field_72995_K || event.world.field_73011_w.func_177502_q() != 0) return;
        overworld = event.world;
        pending = true;
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.world != overworld) return;
        // Load only marks the pass, so the first spawn happens on a tick of the fully set-up world.
        if (pending || ++timer >= INTERVAL) {
            pending = false;
            timer = 0;
            NpcPlacements.ensureAllPresent(event.world);
        }
    }
}
