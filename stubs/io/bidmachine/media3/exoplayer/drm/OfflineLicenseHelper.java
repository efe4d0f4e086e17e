// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.drm;

public class OfflineLicenseHelper {

    public static void b(OfflineLicenseHelper target, Object future) {
    }
}
