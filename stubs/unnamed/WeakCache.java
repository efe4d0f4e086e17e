// Stand-in for the coil image loader's weak-reference memory cache (internal to coil, not in this build): keeps images only while something else holds them.
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import coil.memory.MemoryCache;

public final class WeakCache {
    private final HashMap<MemoryCache.Key, WeakReference<MemoryCache.Value>> values = new HashMap<>();

    public final synchronized void set(MemoryCache.Key key, Bitmap bitmap, Map<Object, Object> extras, int size) {
        values.put(key, new WeakReference<>(new MemoryCache.Value(bitmap, extras)));
    }
}
