// Stand-in for the Verve (PubNative) ad SDK (not served by any registry): only the members this code calls.
package net.pubnative.lite.sdk.vpaid.vast;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;

public class ViewControllerVast {
    public static void c(net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast p0, android.view.View p1) {}
    public static void a(net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast p0, android.view.View p1) {}
    public static void d(net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast p0, android.view.View p1) {}

    public static void b(ViewControllerVast target, InterstitialActionBehaviour interstitialActionBehaviour) {
    }
}
