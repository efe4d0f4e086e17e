// Stand-in for Firebase Messaging's notification-delegate switch under its obfuscated name (Firebase is not served here).
package unnamed;

import android.app.NotificationManager;
import android.os.Build;

public final class NotificationDelegates {
    /** Lets Play services post notifications for the app (Android 10 and later). */
    public static void setNotificationDelegate(NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            manager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * Clears any delegate, while Firebase Messaging clears it only when Play services is the
     * current delegate.
     */
    public static void clearNotificationDelegate(NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            manager.setNotificationDelegate(null);
    }
}
