/*
 * Logs Appodeal's initialization result: a debug line when the error list is null or empty,
 * otherwise a warning that prints the whole list.
 */
package unnamed;

import android.util.Log;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/** Logs how the Appodeal SDK's start ended (the lobby starts it once per app load). */
public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List<Object> errors) {
        if (errors == null || errors.isEmpty()) {
            Log.d("AppodealNetwork", "Appodeal initialized");
        } else {
            Log.w("AppodealNetwork", "Appodeal initialized with errors: " + errors);
        }
    }
}
