// Stand-in for an obfuscated internal of the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.ads.networks.gam_dynamic;

public class a {

    public static Object d(a target, String value) {
        return null;
    }
}
