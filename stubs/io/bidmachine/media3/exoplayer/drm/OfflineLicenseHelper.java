// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.drm;

import com.google.common.util.concurrent.SettableFuture;

import io.bidmachine.media3.common.Format;

public class OfflineLicenseHelper {

    // Acquires an offline DRM licence for the format: no licence server exists here, so it fails.
    public static void a(OfflineLicenseHelper helper, int mode, byte[] keySetId, SettableFuture result, Format format) {
        result.setException(new UnsupportedOperationException("no DRM licence server"));
    }

    public static void b(OfflineLicenseHelper target, Object future) {
    }
}
