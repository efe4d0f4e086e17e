package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
    /**
     * Copy-on-write: iterating while listeners are added or removed never throws, and each write
     * copies the array.
     */
    public static final CopyOnWriteArrayList listeners;

    static {
        listeners = new CopyOnWriteArrayList();
    }
}
