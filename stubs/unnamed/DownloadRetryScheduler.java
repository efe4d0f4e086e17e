// Stand-in for an ad SDK's download retry scheduler (renamed by the build, served nowhere): only the members the SDK dispatchers use.
package unnamed;

import kotlinx.coroutines.Job;

public class DownloadRetryScheduler {
    public final Timer retryTimer = new Timer();
    // The pending retry, null when none is scheduled.
    public Job retryJob;

    public static class Timer {
        public long delayMs;
        public long lastAttemptAt;

        public long retryDelayMs() {
            return delayMs;
        }
    }
}
