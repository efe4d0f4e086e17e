// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.internal.utils.visibility;

public class VisibilityTrackerImpl {

    public static Object e(String value) {
        return null;
    }

    public static Object g(String value) {
        return null;
    }

    public static Object j(String value) {
        return null;
    }

    public static Object c(String value) {
        return null;
    }

    public static Object d(String value) {
        return null;
    }

    public static Object k(String value) {
        return null;
    }

    public static Object f(String value) {
        return null;
    }

    public static Object a(int value1, String value2) {
        return null;
    }
}
