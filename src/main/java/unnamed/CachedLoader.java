/*
 * Holds two objects and an LruCache for one request kind, all set from outside; the constructor
 * fixes only the kind.
 */
package unnamed;

import android.util.LruCache;

/**
 * Requests under way of one kind (0 statistics, 1 profiles): primary fetches, secondary holds the results.
 */
public final class CachedLoader {

    public final int kind;
    public Object primary;
    public Object secondary;
    public LruCache cache;

    public CachedLoader(int kind) {
        this.kind = kind;
    }
}
