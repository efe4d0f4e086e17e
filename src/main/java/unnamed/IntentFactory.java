/*
 * Puts the app's broadcast actions under packageName, which must be set before any action is
 * built.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Builds the app's own intent actions. Every action is "<packageName>.<name>", so receivers can
 * test it with endsWith(name).
 */
public final class IntentFactory {
    /** The application's package name, set first thing in BaseApplication.onCreate. */
    public static String packageName;

    /** An SDK encoder registry's fallback (R8 moved it here): a type without an encoder can't be written. */
    public static final ObjectEncoder defaultEncoder = (value, context) -> {
        throw new java.io.IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };

    public static String getAction(String name) {
        // For example, packageName "a.b" and name "REFRESH" give "a.b.REFRESH"; while packageName
        // is unset, this gives "null.REFRESH".
        return packageName + "." + name;
    }

    /** Kept inside the app's own package, so only its own components receive it. */
    public static Intent createIntent(String name) {
        // setPackage limits delivery to this package's components even though the action string
        // itself is plain text.
        return new Intent(getAction(name)).setPackage(packageName);
    }

    /** The app's receivers listen only to its own broadcasts. */
    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Registering the receiver as not exported keeps broadcasts from other apps away from it.
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
