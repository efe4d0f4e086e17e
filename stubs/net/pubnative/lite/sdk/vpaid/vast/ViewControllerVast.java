// Stand-in for the Verve (PubNative) ad SDK (not served by any registry): only the members this code calls.
package net.pubnative.lite.sdk.vpaid.vast;

import android.view.View;
import net.pubnative.lite.sdk.InterstitialActionBehaviour;

public class ViewControllerVast {
    public static void c(ViewControllerVast viewControllerVast, View view) {
    }

    public static void a(ViewControllerVast viewControllerVast, View view) {
    }

    public static void d(ViewControllerVast viewControllerVast, View view) {
    }

    public static void b(ViewControllerVast target, InterstitialActionBehaviour interstitialActionBehaviour) {
    }
}
