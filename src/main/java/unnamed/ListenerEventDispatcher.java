/*
 * Groups listeners by a long key and routes each event to the group with the event's key, all
 * under the object's lock, so add, remove and dispatch never interleave. The handler gets a copy
 * of the group, so it may add or remove listeners without disturbing its own iteration. After a
 * handled event, each listener the subclass marks is dropped, and an emptied group is removed from
 * the map.
 */
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Listeners kept by a key (e.g. a user id) and events handed to the listeners of the event's key.
 * Subclasses say how listeners and events are keyed and what an event does to its listeners.
 */
public abstract class ListenerEventDispatcher {

    public final int kind;
    /** key to the List of its listeners */
    public final HashMap subscribers = new HashMap();

    public ListenerEventDispatcher(int kind) {
        this.kind = kind;
    }

    public abstract long getListenerKey(Object listener) throws RemoteException;

    public abstract long getEventKey(Object event);

    /** True when the event was for these listeners. */
    public abstract boolean handleEvent(Object event, List listeners);

    public abstract boolean shouldRemoveListener(Object listener);

    public final synchronized void add(Object listener) {
        long key;
        // A listener whose key can't be read, for example because its remote process died, is
        // quietly not added.
        try {
            key = getListenerKey(listener);
        } catch (RemoteException e) {
            return;
        }
        List list = (List) subscribers.get(key);
        if (list == null) {
            list = new ArrayList();
            subscribers.put(key, list);
        }
        // The same listener can be added twice; each add is a separate entry, and each remove
        // takes out one.
        list.add(listener);
    }

    /** False when the listener was not there. */
    public final synchronized boolean remove(Object listener) {
        long key;
        try {
            key = getListenerKey(listener);
        } catch (RemoteException e) {
            return false;
        }
        List list = (List) subscribers.get(key);
        // List.remove matches by equals and removes only the first match.
        boolean removed = list != null && list.remove(listener);
        if (list != null && list.isEmpty()) {
            subscribers.remove(key);
        }
        return removed;
    }

    /**
     * Hands the event to the listeners of its key; true when the event was one of this
     * dispatcher's, which then consumes it.
     */
    public final synchronized boolean matches(Object event) {
        // A key with no listeners still reaches handleEvent with an empty list, so the subclass
        // decides whether such an event counts as handled.
        List list = (List) subscribers.get(getEventKey(event));
        boolean handled = handleEvent(event, list == null ? new ArrayList() : new ArrayList(list));
        if (handled && list != null) {
            // Iterates over a copy because remove changes the stored list; remove takes the same
            // lock again, which Java allows.
            for (Object listener : new ArrayList(list)) {
                if (shouldRemoveListener(listener)) {
                    remove(listener);
                }
            }
        }
        return handled;
    }
}
