// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of an event bus, written from how the mod calls it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/** Dispatches by the listener's parameter type; subclasses of it match too. */
public class EventBus {
    private static class Listener {
        final Object target;
        final Method method;
        final SubscribeEvent info;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
            this.info = method.getAnnotation(SubscribeEvent.class);
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    public void register(Object target) {
        // an object registered twice still hears each event once
        if (!registered.add(target)) return;
        for (Method m : target.getClass().getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class)) continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
            }
            m.setAccessible(true);
            listeners.add(new Listener(target, m));
        }
        // stable sort keeps registration order inside a priority
        Collections.sort(listeners, (a, b) -> a.info.priority().compareTo(b.info.priority()));
    }

    public void unregister(Object target) {
        registered.remove(target);
        listeners.removeIf(l -> l.target == target);
    }

    /** Host only: forgets every listener (a fresh game). */
    public void reset() {
        registered.clear();
        listeners.clear();
    }

    /** Returns true when the event was canceled. */
    public boolean post(Event event) {
        for (Listener l : new ArrayList<Listener>(listeners)) {
            if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
            if (event.isCanceled() && !l.info.receiveCanceled()) continue;
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
