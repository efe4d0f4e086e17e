// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.rendering.ad.fullscreen;

public class FullScreenActivity {

    public static void a(FullScreenActivity target) {
    }
}
