// Stand-in for the Odnoklassniki (OK) SDK's API client (renamed by the build, served nowhere): only the members this code calls.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

public final class OkClient {
    public String accessToken;
    public String sessionSecretKey;

    /** There is no OK server behind this stand-in, so every call fails as a network error would. */
    public String basePerformRequest(String method, Map<String, String> params, OkParams mode) throws IOException {
        throw new IOException("OK API is not available: " + method);
    }

    /** No OK account is kept on this machine. */
    public void storeSession() {
    }

    /** The listener hears the session on the main thread. */
    public static void notifySuccess(JsonResponseListener listener, JSONObject session) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(session));
    }

    /** The listener hears the error on the main thread. */
    public static void notifyError(JsonResponseListener listener, String error) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }
}
