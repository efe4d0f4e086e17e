// Stand-in for an obfuscated internal of BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.source;

public class b {

    public static Object a(MediaPeriod mediaPeriod) {
        return null;
    }
}
