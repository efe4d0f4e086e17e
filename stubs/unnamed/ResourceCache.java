// Stand-in for a bundled library's cache of open entries, renamed by the build and served nowhere: it drops an entry on request.
package unnamed;

import java.util.HashSet;

public class ResourceCache {
    public final HashSet entries = new HashSet();

    public void removeEntry(CacheEntry3 entry) {
        entries.remove(entry);
    }
}
