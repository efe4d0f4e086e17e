// Stand-in for Crashlytics' event metadata, under its renamed name (Firebase is not served here).
package unnamed;

import java.util.Map;

public class EventMetadata {
    public final String sessionId;
    // seconds since the epoch
    public final long timestamp;
    public final Map additionalCustomKeys;

    public EventMetadata(String sessionId, long timestamp, Map additionalCustomKeys) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.additionalCustomKeys = additionalCustomKeys;
    }
}
