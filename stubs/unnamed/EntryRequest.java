// Stand-in for an SDK-internal entry store (not served by any registry): only the members this code calls.
package unnamed;

/** A request for an entry of a store (EntryStore) by the key its key source (EntryKey) holds. */
public final class EntryRequest {
    public Object store;
    public Object keySource;
    public boolean locked;

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
