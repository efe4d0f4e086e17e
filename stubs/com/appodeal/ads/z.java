// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public final class z {
    public static final z a = new z();

    // Tells the app that the SDK failed to start; no callbacks are set here.
    public void b(String message) {
        android.util.Log.w("Appodeal", message);
    }
}
