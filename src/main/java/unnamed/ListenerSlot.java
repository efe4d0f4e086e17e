/*
 * Pairs a listener with a bound flag. Equality and hash use only the listener's identity, so the
 * flag can change without affecting lookups in lists or sets.
 */
package unnamed;

/**
 * One registered ActivityListener and whether it has heard onAppServiceConnected for the current
 * binding. Two slots are equal when they hold the same listener, so a probe slot finds a
 * registration with contains/indexOf.
 */
public final class ListenerSlot {
    public ActivityListener listener;
    public boolean bound;

    @Override
    public boolean equals(Object o) {
        return o instanceof ListenerSlot && ((ListenerSlot) o).listener == listener;
    }

    @Override
    public int hashCode() {
        // Identity hash, matching equals, which compares listeners with ==.
        return System.identityHashCode(listener);
    }

    @Override
    public String toString() {
        return String.valueOf(listener);
    }
}
