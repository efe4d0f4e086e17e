/*
 * Process-wide singleton that logs each reported error at error level and counts it. report is
 * synchronized, so concurrent callers don't lose increments of reported.
 */
package unnamed;

import android.util.Log;

/**
 * Collects errors the app catches and goes on after. No crash-reporting service is linked, so a
 * report goes to the log and is counted.
 */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public int reported;
    /** What the app did last, kept for the reports. */
    public final BreadcrumbLog breadcrumbLog = new BreadcrumbLog();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void report(Throwable error) {
        reported++;
        Log.e("ErrorReporter", "Caught error", error);
    }
}
