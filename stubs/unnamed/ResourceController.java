// Stand-in for an ad SDK's list controller that R8 merged into SwitchRunnable's case 6 (not served by any registry):
// only the members that case calls.
package unnamed;

import android.util.LruCache;

import androidx.core.util.Pair;

import java.util.HashSet;

public final class ResourceController {
    public final Registry registry = new Registry();
    /** The controller's list adapter (first) and the controller whose cache backs it (second). */
    public Pair pair;
    public CacheHolder cacheHolder;
    public boolean active;

    public final void activate() {
        active = true;
    }

    public final Registry getRegistry() {
        return registry;
    }

    /** The controllers that are in use. */
    public static final class Registry {
        public final HashSet<ResourceController> controllers = new HashSet<ResourceController>();

        public final void register(ResourceController controller) {
            controllers.add(controller);
        }

        public final void unregister(ResourceController controller) {
            controllers.remove(controller);
        }
    }

    public static final class CacheHolder {
        public LruCache cache;
    }
}
