// Stand-in for the crash-reporting SDK's breadcrumb writer (not served by any registry).
package unnamed;

/**
 * Adds one breadcrumb (kind 0: a plain message) to the log, keeping the newest 64.
 */
public final class BreadcrumbTask implements Runnable {
    public static final int MAX_ENTRIES = 64;

    public final BreadcrumbLog log;
    public final long time;
    public final String message;
    public final int kind;

    public BreadcrumbTask(BreadcrumbLog log, long time, String message, int kind) {
        this.log = log;
        this.time = time;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        log.entries.add(time + " " + message);
        if (log.entries.size() > MAX_ENTRIES) {
            log.entries.remove(0);
        }
    }
}
