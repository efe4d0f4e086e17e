// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.core;

public class Utils {

    public static Object b() {
        return null;
    }

    public static Object c() {
        return null;
    }
}
