// Stand-in for Firebase Remote Config's fetch metadata store, renamed by the build (Firebase is not served here):
// only the members the dispatchers call.
package unnamed;

import android.content.SharedPreferences;

import java.util.Date;

public class FetchSettings {
    public static final Date NO_BACKOFF = new Date(-1L);
    public final Object lock = new Object();
    public SharedPreferences preferences;

    public BackoffMetadata getBackoffMetadata() {
        return new BackoffMetadata();
    }

    public void setBackoff(int failures, Date backoffEndTime) {
    }

    public void markFetchRejected() {
    }

    public void markFetchFailed() {
    }
}
