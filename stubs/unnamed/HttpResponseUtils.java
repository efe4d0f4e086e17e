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

    /** The OK session's token; null until an OK sign-in result is stored. */
    public static String accessToken;

    /** The OK permissions the app asks for. */
    public static final String[] OK_SCOPES = {"VALUABLE_ACCESS"};

    /** Asks the OK app or page to sign the user in; the stand-in has neither, so nothing opens. */
    public final void requestAuthorization(Activity activity, String redirectUri, String[] scopes) {
        Log.i("HttpResponseUtils", "OK sign-in is not available: " + redirectUri);
    }

    /** Keeps the session token of an OK sign-in result. */
    public static void storeAuthResult(org.json.JSONObject result) {
        accessToken = result.optString("access_token", accessToken);
    }

    public static OkClient createRequest(Context context) {
        return new OkClient();
    }

    /** The OK application id given at sign-in; null without one. */
    public static String getAppId(Context context) {
        return null;
    }
}
