// Stand-in for the Verve (PubNative) ad SDK (not served by any registry): only the members this code calls.
package net.pubnative.lite.sdk.utils;

public class HyBidAdvertisingId {
    public static interface Listener {
    }
    public static void a(net.pubnative.lite.sdk.utils.HyBidAdvertisingId.Listener p0, String p1, boolean p2) {}

    public static void b(HyBidAdvertisingId target, HyBidAdvertisingId.Listener listener) {
    }
}
