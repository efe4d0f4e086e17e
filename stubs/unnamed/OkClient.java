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

    /**
     * There is no OK server behind this stand-in: only the current user of a session its sign-in made is known (its
     * id, no name or picture); every other call fails as a network error would.
     */
    public String basePerformRequest(String method, Map<String, String> params, OkParams mode) throws IOException {
        String userId = accessToken != null ? HttpResponseUtils.sessions.get(accessToken) : null;
        if (!"users.getCurrentUser".equals(method) || userId == null) {
            throw new IOException("OK API is not available: " + method);
        }
        return new JSONObject(Map.of("uid", userId, "pic640x480", "")).toString();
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
