// Stand-in for the Verve (PubNative) ad SDK (not served by any registry): only the members this code calls.
package net.pubnative.lite.sdk;

import android.app.Application;

public class HyBid {

    public static void c(Application application) {
    }

    public static class InitialisationListener {
    }

    public static void b(String value, HyBid.InitialisationListener initialisationListener) {
    }
}
