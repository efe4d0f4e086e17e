// Stand-in for the bundled ktor copy's response helpers, an ad SDK's logger and the OK SDK's entry (renamed and merged by the build, served nowhere): only the members this code calls.
package unnamed;

import android.content.Context;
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

    /** The OK session's token; no OK sign-in happens through this stand-in, so it stays null. */
    public static String accessToken;

    public static OkClient createRequest(Context context) {
        return new OkClient();
    }

    /** The OK application id given at sign-in; null without one. */
    public static String getAppId(Context context) {
        return null;
    }
}
