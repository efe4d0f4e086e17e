// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine;

import java.util.List;

public class BidMachine {

    public static Object b(String value, List list) {
        return null;
    }

    public static Object a(String value) {
        return null;
    }

    public static Object f(String value) {
        return null;
    }

    public static Object e(String value) {
        return null;
    }

    public static Object d(String value) {
        return null;
    }
}
