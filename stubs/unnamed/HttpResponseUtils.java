// Stand-in for the bundled ktor copy's response helpers and an ad SDK's logger (renamed and merged by the build, served nowhere): only the members this code calls.
package unnamed;

import android.util.Log;

public final class HttpResponseUtils {
    /** The request the response answers. */
    public static ClientCall.Request requestOf(BaseHttpResponse response) {
        return response.getCall().getRequest();
    }

    /** Logs an SDK message with its error, if any. */
    public static void log(String message, Throwable error) {
        Log.i("HttpResponseUtils", message, error);
    }
}
