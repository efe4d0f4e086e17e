// Stand-in for the crash-reporting SDK's core (not served by any registry): the breadcrumb log the app writes to.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BreadcrumbLog {
    /** Breadcrumb times are counted from here, in ms. */
    public final long startTime = System.currentTimeMillis();
    public final Workers workers = new Workers();
    /** The newest breadcrumbs, oldest first; written on the workers' executor only. */
    public final ArrayList entries = new ArrayList<>();
    /** The crash reporter the log belongs to. */
    public CrashReporter crashReporter;

    /** The log's background thread: breadcrumbs are written one at a time, in order. */
    public static final class Workers {
        public final Executor executor = new SerialExecutor(Executors.newSingleThreadExecutor());
    }
}
