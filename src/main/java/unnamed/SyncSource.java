/*
 * Holds a single final monitor object for callers to synchronize on, and nothing else.
 */
package unnamed;

/** Work done under a lock; MultiTaskLoader's task 4 waits until the lock is free. */
public class SyncSource {
    public final Object lock = new Object();
}
