/*
 * Handle on a cache entry. Closing it lowers the entry's open count under the cache's lock. Once
 * no handles remain and removal is pending, it also removes the entry from the cache.
 */
package unnamed;

import java.io.Closeable;

public final class RefCountedHandle implements Closeable {

    public final ResourceCache owner;
    public final CacheEntry3 entry;
    public boolean closed;

    public RefCountedHandle(
            ResourceCache owner,
            CacheEntry3 entry) {

        super();

        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void close() {
        // Repeated close calls do nothing, so each handle lowers the count at most once.
        if (!this.closed) {
            this.closed = true;
            ResourceCache cache = this.owner;
            synchronized (cache) {
                CacheEntry3 current = this.entry;
                current.openCount--;
                if (this.entry.openCount == 0L && this.entry.pendingRemoval) {
                    this.owner.removeEntry(this.entry);
                }
            }
        }
    }
}
