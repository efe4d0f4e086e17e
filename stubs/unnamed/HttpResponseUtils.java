// Stand-in for the bundled ktor copy's response helpers, an ad SDK's logger and the OK (Odnoklassniki) sign-in SDK's entry (renamed and merged by the build, served nowhere): only the members this code calls.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

    /** The redirect of the OK sign-in back to the app. */
    public static final String OK_CALLBACK = "okauth";

    /** Told what the OK sign-in gave. */
    public interface AuthListener {
        void onSuccess(String accessToken, String sessionSecret);

        void onError(String error);
    }

    public static HttpResponseUtils getInstance(Context context) {
        return new HttpResponseUtils();
    }

    /** The OK sign-in page; the stand-in has none to open, so the user stays where he is. */
    public final void startLogin(Activity activity, String redirectUri, String callback) {
        Log.i("HttpResponseUtils", "OK sign-in is not available: " + redirectUri);
    }

    /** Whether the result was the OK sign-in's; the stand-in signs nobody in, so never. */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data, Context context, AuthListener listener) {
        return false;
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

    /** The ad SDK's key-value storage of that name; the SDK keeps nothing here, so there is none. */
    public static Object forStore(String name) {
        return null;
    }
}
