// Stand-in for the transport library's client health metrics (a bundled copy, renamed by the build; not served by any
// registry): the dropped-event counts read from the store.
package unnamed;

import java.util.List;

public final class HealthMetrics {
    /** Read before a metrics builder is made; no count starts above it. */
    public static final int INITIAL_VALUE = 0;
    /** One entry (log source, events dropped) per log source. */
    public final List droppedCounts;

    public HealthMetrics(List droppedCounts) {
        this.droppedCounts = droppedCounts;
    }
}
