// Stand-in for Firebase Remote Config's backoff record, renamed by the build (Firebase is not served here): only the
// members the dispatchers read.
package unnamed;

import java.util.Date;

public class BackoffMetadata {
    public Date backoffEndTime = FetchSettings.NO_BACKOFF;
}
