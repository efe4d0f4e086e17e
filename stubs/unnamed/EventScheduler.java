// Stand-in for the transport library's scheduler (a bundled copy, renamed by the build; not served by any registry):
// only the members the dispatchers read.
package unnamed;

import java.util.HashMap;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger LOG = Logger.getLogger("TransportRuntime");
    /** Backend name to backend. */
    public final HashMap<String, TransportBackend> backendRegistry = new HashMap<String, TransportBackend>();
    /** The store whose critical section stores the events. */
    public final Object guard = new EventStore();
}
