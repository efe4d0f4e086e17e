/*
 * Callback contract a client implements to learn the outcome of a service connection. It reports
 * success or failure of connecting and of authenticating, plus a separate signal for an
 * unsupported case.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteServiceCallback {
    void onIgniteServiceAuthenticated(String str);

    void onIgniteServiceAuthenticationFailed(String str);

    void onIgniteServiceConnected(ComponentName componentName, IBinder iBinder);

    void onIgniteServiceConnectionFailed(String str);

    void onOdtUnsupported();
}
