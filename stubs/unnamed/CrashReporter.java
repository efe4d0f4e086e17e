// Stand-in for a crash reporting SDK's key store (not served by any registry): only the members this code calls.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CrashReporter {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<String, Object>();
    /** The crash handler it installed; null when none is. */
    public Thread.UncaughtExceptionHandler crashHandler;
    /** Writes the open session's non-fatal events. */
    public ComponentRequest eventRecorder;
    /** The open session, or null when none is open. */
    public String currentSessionId;

    public final void setValue(String key, Object value) {
        values.put(key, value);
    }

    public final String getCurrentSessionId() {
        return currentSessionId;
    }
}
