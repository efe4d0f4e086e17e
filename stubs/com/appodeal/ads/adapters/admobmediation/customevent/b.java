// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.admobmediation.customevent;

import com.appodeal.ads.modules.common.internal.adtype.AdType;

public final class b {
    // The ad type's key in the settings.
    public static String w(AdType type) {
        return String.valueOf(type);
    }

    // Adds the mediation's headers to a request; no mediation is set here.
    public static void A(io.ktor.http.HeadersBuilder headers, com.moloco.sdk.publisher.MediationInfo mediation) {
    }

    // Logs an SDK failure.
    public static void m(Throwable error) {
        android.util.Log.w("Appodeal", error);
    }

    // Logs an SDK message.
    public static void E(String message, Throwable error) {
        android.util.Log.d("Appodeal", message, error);
    }
}
