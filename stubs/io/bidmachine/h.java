// Stand-in for an obfuscated internal of the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine;

public class h {

    public static Object a(String value) {
        return null;
    }

    public static Object b(String value) {
        return null;
    }
}
