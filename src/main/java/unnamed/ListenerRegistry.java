package unnamed;

import android.util.SparseArray;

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

    /** The values registered under each key; a key with no value left is dropped. */
    public final SparseArray listenersByKey = new SparseArray();

    /** Told after the values of a key changed; -1 when the key is not named. */
    public abstract void onRegistryChanged(int key);
}
