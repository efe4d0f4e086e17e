// Stand-in for the transport library's event builder (a bundled copy, renamed by the build; not served by any
// registry).
package unnamed;

import java.util.Map;

public class EventBuilder {
    private final Map<String, String> metadata;

    public EventBuilder(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public EventBuilder addMetadata(String key, String value) {
        metadata.put(key, value);
        return this;
    }

    public EventData build() {
        return new EventData(metadata);
    }
}
