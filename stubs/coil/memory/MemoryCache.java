// Stand-in for the coil image loader's memory cache (its Compose parts are not in this build): only what this code uses.
package coil.memory;

import java.util.Map;

public interface MemoryCache {

    /** What a cached image is found by: the request's key and its extras. */
    final class Key {
        public final String key;
        public final Map<String, String> extras;

        public Key(String key, Map<String, String> extras) {
            this.key = key;
            this.extras = extras;
        }
    }
}
