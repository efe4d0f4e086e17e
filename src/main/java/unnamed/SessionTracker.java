/*
 * Holds one shared, eagerly created analytics session record whose fields callers read and write
 * directly, without any locking.
 */
package unnamed;

/** The analytics session: its id and, once started, its start on the elapsed-realtime clock. */
public final class SessionTracker {
    public static final SessionTracker instance = new SessionTracker();

    public String sessionId;
    public boolean isStarted;
    public long startTime;

    public static SessionTracker getInstance() {
        return instance;
    }
}
