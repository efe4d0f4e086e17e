/*
 * Wraps ContextCompat.startForegroundService behind one static entry point for starting a service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starting services on every Android version.
 */
public final class ServiceUtils {

    private ServiceUtils() {
    }

    /** From Android O a service started from the background must go foreground. */
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        // ContextCompat calls startForegroundService on Android O and later, and startService
        // before that.
        ContextCompat.startForegroundService(context, intent);
    }
}
