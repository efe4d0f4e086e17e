// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine;

public class BidMachineFetcher {
    public static Object a(AdRequest request) {
        return null;
    }

    public static Object b(AdRequest request) {
        return null;
    }

    public static Object c(String value) {
        return null;
    }
}
