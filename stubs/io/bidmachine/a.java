// Stand-in for an obfuscated internal of the BidMachine ad SDK (a bid result; not served by any registry): only the members this code calls.
package io.bidmachine;

public class a {
    public static void c(io.bidmachine.a p0) {}

    public static class c {

        public static Object g(a.c target, a value) {
            return null;
        }
    }

}
