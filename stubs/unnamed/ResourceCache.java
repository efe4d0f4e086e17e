// Stand-in for a bundled library's disk cache, renamed by the build and served nowhere: it drops an entry on request; no journal is kept here.
package unnamed;

import java.io.IOException;
import java.util.HashSet;

import okio.BufferedSink;

public class ResourceCache {
    public final HashSet entries = new HashSet();
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    /** Journal operations since the last rebuild. */
    public int operationCount;
    public BufferedSink writer;

    /** Nothing is stored, so nothing is over the size limit. */
    public void trim() throws IOException {
    }

    public void rebuild() throws IOException {
        operationCount = 0;
    }

    public void removeEntry(CacheEntry3 entry) {
        entries.remove(entry);
    }
}
