// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of EventBus, written from how the mod calls it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Throwables;

/** Dispatches by the listener's parameter type; subclasses of it match too. */
public class EventBus {
    private final List<Object> targets = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();

    /** An object registered twice still hears each event once. */
    public void register(Object target) {
        for (Object o : targets) if (o == target) return;
        for (Method m : target.getClass().getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class)) continue;
            targets.add(target);
            methods.add(m);
        }
    }

    /** Host only: forgets every listener (a fresh game). */
    public void reset() {
        targets.clear();
        methods.clear();
    }

    /** Returns true when the event was canceled. */
    public boolean post(Event event) {
        for (int i = 0; i < methods.size() && !event.isCanceled(); i++) {
            if (!methods.get(i).getParameterTypes()[0].isInstance(event)) continue;
            try {
                methods.get(i).invoke(targets.get(i), event);
            } catch (InvocationTargetException e) {
                Throwables.throwIfUnchecked(e.getCause());
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
