// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine;

public class AdCridThreadHandler {
    public static void a(io.bidmachine.AdCridThreadHandler p0) {}

    public Object destroy() {
        return null;
    }
}
