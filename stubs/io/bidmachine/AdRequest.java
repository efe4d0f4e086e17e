// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine;

public class AdRequest {

    public static Object a(String value, Double doubleValue) {
        return null;
    }

    public static Object d(NetworkConfig networkConfig, String value) {
        return null;
    }
}
