// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.utils;

public class ReflectionUtils {
    public static Object findValueByPath(Object target, String[] path) {
        return null;
    }

    public static Object findValue(Object target, String name) {
        return null;
    }
}
