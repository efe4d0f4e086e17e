// Stand-in for an SDK-internal entry store (not served by any registry): only the members this code calls.
package unnamed;

/** An entry handed out by a store; mode 1 reads it. */
public final class EntryHandle {
    public final StoredEntry entry;
    public final int mode;

    public EntryHandle(StoredEntry entry, int mode) {
        this.entry = entry;
        this.mode = mode;
    }
}
