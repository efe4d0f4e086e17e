// Stand-in for the messaging library's wakeful-intent helper (Firebase is not served here): only the member the
// dispatchers call.
package unnamed;

import android.content.Intent;

public final class IntentCallbacks {
    /** Tells that the work for the intent is done; nothing holds a wake lock for it here. */
    public static void complete(Intent intent) {
    }
}
