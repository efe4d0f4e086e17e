// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.admobmediation.customevent;

import android.content.Context;

public final class AdMobCustomEventHelper {
    // The SDK's context holder; no context is kept here.
    public static Context resolveContext(Object params) {
        return null;
    }

    public static void log(String message, Throwable throwable) {
    }
}
