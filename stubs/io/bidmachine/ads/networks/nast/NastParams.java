// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.ads.networks.nast;

public class NastParams {

    public static Object b(Object value) {
        return null;
    }

    public static Object a(Object value) {
        return null;
    }
}
