// Stand-in for an obfuscated internal of the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine;

public class BidMachineAd$d {
    public static void a(io.bidmachine.BidMachineAd$d p0) {}
}
