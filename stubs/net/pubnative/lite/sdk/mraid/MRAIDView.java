// Stand-in for the Verve (PubNative) ad SDK (not served by any registry): only the members this code calls.
package net.pubnative.lite.sdk.mraid;

public class MRAIDView {
    public static void d(MRAIDView mRAIDView) {
    }

    public static void l(MRAIDView mRAIDView) {
    }

    public void close() {
    }

    public void fireStateChangeEvent() {
    }

    public static void h(MRAIDView mRAIDView) {
    }

    public static void b(MRAIDView mRAIDView) {
    }

    public static void f(MRAIDView mRAIDView) {
    }

    public static void c(MRAIDView mRAIDView) {
    }

    public static void i(MRAIDView mRAIDView) {
    }

    public static void j(MRAIDView mRAIDView, boolean flag, String value) {
    }
}
