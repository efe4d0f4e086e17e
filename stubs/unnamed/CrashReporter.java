// Stand-in for a crash reporting SDK's key store (not served by any registry): only the members this code calls.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CrashReporter {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<String, Object>();

    public final void setValue(String key, Object value) {
        values.put(key, value);
    }
}
