// Stand-in for the transport library's event (a bundled copy, renamed by the build; not served by any registry): its
// metadata, copied through a builder.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EventData {
    public final Map<String, String> metadata;

    public EventData(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public EventBuilder toBuilder() {
        return new EventBuilder(new HashMap<>(metadata));
    }
}
