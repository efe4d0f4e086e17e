// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine;

public class NetworkRegistry {


    public static class b {

        public static Object b(String value) {
            return null;
        }
    }
}
