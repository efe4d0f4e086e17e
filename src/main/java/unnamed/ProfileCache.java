/*
 * LruCache of profiles keyed by Long. Since no sizeOf is given, maxSize counts entries, and the
 * least recently used entry is evicted past it.
 */
package unnamed;

import android.util.LruCache;

/**
 * The profiles of the profile service, the most recently used kept.
 */
public final class ProfileCache extends LruCache<Long, Object> {

    public UserProfileService owner;

    public ProfileCache(int maxSize) {
        super(maxSize);
    }
}
