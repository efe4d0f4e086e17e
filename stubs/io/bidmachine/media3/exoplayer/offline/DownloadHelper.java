// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.offline;

import java.io.IOException;

public class DownloadHelper {

    public static void d() {
    }

    public static class Callback {
    }

    public static void b(DownloadHelper target, IOException iOException) {
    }

    public static void g(DownloadHelper target, DownloadHelper.Callback callback) {
    }
}
