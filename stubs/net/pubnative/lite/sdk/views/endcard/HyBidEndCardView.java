// Stand-in for the Verve (PubNative) ad SDK (not served by any registry): only the members this code calls.
package net.pubnative.lite.sdk.views.endcard;

import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public class HyBidEndCardView {

    public static void b(HyBidEndCardView target, CloseButtonListener closeButtonListener) {
    }

    public static void e(HyBidEndCardView target) {
    }
}
