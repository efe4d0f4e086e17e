// Stand-in for the transport library's SQLite event store (a bundled copy, renamed by the build; not served by any
// registry): only the members the dispatchers use. Nothing in this app sends transport events.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;

public class EventStore implements EventStorage, HealthMetricsStorage {
    public StoreConfig config = new StoreConfig();
    public TournamentListCallback clock = new TournamentListCallback(29);
    private SQLiteDatabase database;
    /** The events the scheduler stored, with their queues, oldest first. */
    public final ArrayList<Pair<RequestQueue, TransportEvent>> stored = new ArrayList<Pair<RequestQueue, TransportEvent>>();

    public SQLiteDatabase getDatabase() {
        // Always null here, since nothing assigns this field; the library opens its writable
        // SQLite database.
        return database;
    }

    public ArrayList loadEvents(SQLiteDatabase database, TransportContext context, int limit) {
        // Always empty here; the library queries its stored events for the context, up to the
        // limit.
        return new ArrayList();
    }

    /** Runs the section while no other section of this store runs. */
    public synchronized void runCriticalSection(Runnable section) {
        section.run();
    }

    public void persist(RequestQueue queue, TransportEvent event) {
        stored.add(new Pair<RequestQueue, TransportEvent>(queue, event));
    }

    public void recordDroppedEvent(int count, DropReason reason, String logSource) {
    }

    /** Applies the function to the cursor, then closes the cursor. */
    public static Object withCursor(Cursor cursor, DatabaseFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The ids of the events as an SQL list, e.g. "(3,7,12)". */
    public static String toIdList(Iterable events) {
        StringBuilder list = new StringBuilder("(");
        Iterator it = events.iterator();
        while (it.hasNext()) {
            list.append(((PersistedEvent) it.next()).id);
            if (it.hasNext()) {
                list.append(',');
            }
        }
        return list.append(')').toString();
    }
}
