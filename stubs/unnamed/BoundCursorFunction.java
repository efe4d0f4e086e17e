// Stand-in for a transport library cursor reader bound to its store (a bundled copy, renamed by the build; not served
// by any registry).
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Map;

public final class BoundCursorFunction implements DatabaseFunction {
    public final EventStore store;
    /** Log source to the events dropped for it. */
    public final Map counts;
    /** The metrics builder: its sink collects the (log source, count) entries. */
    public final SharedState builder;
    // 14: the rows are dropped-event counts (log_source, reason, events_dropped_count)
    public final int kind;

    public BoundCursorFunction(EventStore store, Map counts, SharedState builder, int kind) {
        this.store = store;
        this.counts = counts;
        this.builder = builder;
        this.kind = kind;
    }

    /** Sums the dropped events of each log source, whatever the reason, into the metrics. */
    @Override
    public Object apply(Object cursor) {
        Cursor rows = (Cursor) cursor;
        while (rows.moveToNext()) {
            String logSource = rows.getString(0);
            Long dropped = (Long) counts.get(logSource);
            // The transport library's store keeps one dropped-event entry per reason; this stub
            // sums all reasons into one count per log source.
            counts.put(logSource, (dropped == null ? HealthMetrics.INITIAL_VALUE : dropped) + rows.getLong(2));
        }
        ((ArrayList) builder.sink).addAll(counts.entrySet());
        return new HealthMetrics((ArrayList) builder.sink);
    }
}
