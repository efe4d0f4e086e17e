// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.hls;

public class HlsSampleStreamWrapper {

    public static void c(HlsSampleStreamWrapper target, a value) {
    }

    public static class Callback {

        public Object onPrepared() {
            return null;
        }
    }
}
