// Stand-in for an SDK-internal entry store (not served by any registry): only the members this code calls.
package unnamed;

import java.util.HashMap;

public final class EntryStore {
    public final HashMap<Object, StoredEntry> entries = new HashMap<>();

    /** The entry stored under the key, or null. */
    public StoredEntry find(Object key) {
        return entries.get(key);
    }
}
