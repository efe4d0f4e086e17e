// Stand-in for the crash reporter's map of custom keys, renamed by the build (Firebase is not served here): only the members the dispatchers call.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MetadataMap {
    public final HashMap entries = new HashMap();

    /** A copy of the keys that later changes don't touch. */
    public synchronized Map snapshot() {
        return Collections.unmodifiableMap(new HashMap(entries));
    }
}
