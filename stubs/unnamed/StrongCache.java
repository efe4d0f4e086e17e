// Stand-in for the coil image loader's strong-reference memory cache (internal to coil, not in this build): only the members this code implements.
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

import coil.memory.MemoryCache;

public interface StrongCache {
    MemoryCache.Value get(MemoryCache.Key key);

    void set(MemoryCache.Key key, Bitmap bitmap, Map<Object, Object> extras);

    void clearMemory();

    void trimMemory(int level);
}
