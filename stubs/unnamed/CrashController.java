// Stand-in for the crash-reporting SDK's controller (not served by any registry): its background worker and report sender.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class CrashController {
    public final BreadcrumbLog.Workers workers = new BreadcrumbLog.Workers();
    public final ReportCoordinator reportCoordinator = new ReportCoordinator();

    /** No analytics SDK is present here, so there are no events to log. */
    public static Task<Void> logAnalyticsEvents(CrashController controller) {
        return Tasks.forResult(null);
    }

    /** Sends the stored reports on the given executor; this build keeps none. */
    public static final class ReportCoordinator {
        public final Task<Void> sendReports(Executor executor, String sessionId) {
            return Tasks.forResult(null);
        }
    }
}
