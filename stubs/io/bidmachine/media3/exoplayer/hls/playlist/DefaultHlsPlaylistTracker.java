// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.hls.playlist;

import android.net.Uri;

public class DefaultHlsPlaylistTracker {

    public static class b {

        public static void a(DefaultHlsPlaylistTracker.b target, Uri uri) {
        }
    }

}
