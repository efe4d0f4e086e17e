// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.ads.networks.gam;

public class InternalGAMAd {
    public static Object a(InternalGAMAd ad) {
        return null;
    }

    public static Object c(InternalGAMAd ad) {
        return null;
    }

    public static Object e(InternalGAMAd ad) {
        return null;
    }

    public static Object f(InternalGAMAd ad) {
        return null;
    }

    public static Object g(InternalGAMAd ad) {
        return null;
    }

    public static void d(InternalGAMAd target) {
    }
}
