/*
 * Keeps a duplicate-free, thread-safe set of listeners and calls the subclass hooks only when the
 * set actually changes. CopyOnWriteArraySet lets a subclass iterate the listeners while others are
 * added or removed, at the cost of a copy on each change.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A set of listeners that a subclass notifies; it hears of each listener added or removed, e.g.
 * to give a new one the current state. The kind tells subclasses' uses apart.
 */
public abstract class ListenerHub {
    public final int kind;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public ListenerHub(int kind) {
        this.kind = kind;
    }

    /** A listener already held is not added, nor told, again. */
    public final void addListener(Object listener) {
        if (listeners.add(listener)) {
            onListenerAdded(listener);
        }
    }

    public final void removeListener(Object listener) {
        // Removing a listener that isn't held does nothing and calls no hook.
        if (listeners.remove(listener)) {
            onListenerRemoved(listener);
        }
    }

    public abstract void onListenerAdded(Object listener);

    public abstract void onListenerRemoved(Object listener);
}
