package unnamed;

import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The notices of the app's info centre, in groups, and their listeners.
 */
public final class ConnectionRegistry {

    public int nextId;
    public Object lock;
    public SparseArray connections;
    public SparseArray callbacks;
    public CopyOnWriteArrayList listeners;
}
