// Stand-in for an ad SDK's logger (renamed by the build, served nowhere): writes to the Android log.
package unnamed;

import android.util.Log;

public final class AppLog {
    public static void error(String message, Throwable error) {
        Log.e("AppLog", message, error);
    }
}
