// Stand-in for a bundled library's factory of named sentinels, renamed by the build and served nowhere: one shared object per name.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SentinelFactory {
    public static final ConcurrentHashMap SENTINELS = new ConcurrentHashMap();

    public static Object of(final String name) {
        Object created = new Object() {
            @Override
            public String toString() {
                return name;
            }
        };
        Object existing = SENTINELS.putIfAbsent(name, created);
        return existing != null ? existing : created;
    }
}
