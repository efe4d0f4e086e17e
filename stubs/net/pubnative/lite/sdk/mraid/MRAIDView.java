// Stand-in for the Verve (PubNative) ad SDK (not served by any registry): only the members this code calls.
package net.pubnative.lite.sdk.mraid;

public class MRAIDView {
    public static void d(net.pubnative.lite.sdk.mraid.MRAIDView p0) {}
    public static void l(net.pubnative.lite.sdk.mraid.MRAIDView p0) {}
    public void close() {}
    public void fireStateChangeEvent() {}
    public static void h(net.pubnative.lite.sdk.mraid.MRAIDView p0) {}
    public static void b(net.pubnative.lite.sdk.mraid.MRAIDView p0) {}
    public static void f(net.pubnative.lite.sdk.mraid.MRAIDView p0) {}
    public static void c(net.pubnative.lite.sdk.mraid.MRAIDView p0) {}
    public static void i(net.pubnative.lite.sdk.mraid.MRAIDView p0) {}
}
