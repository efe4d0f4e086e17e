// Stand-in for the OK (Odnoklassniki) sign-in SDK's permission check thread (served nowhere): only the members this code calls.
package unnamed;

import android.content.Context;

/** Checks that the OK session holds the asked permissions; without the OK SDK no session does. */
public final class OkAuthThread extends Thread {
    public final String[] scopes;
    public final Context context;
    public final JsonResponseListener listener;

    public OkAuthThread(String[] scopes, Context context, JsonResponseListener listener) {
        this.scopes = scopes;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onError("OK sign-in is not available");
    }
}
