// Stand-in for the download manager in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.offline;

import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;

public final class DownloadManager {

    public interface Listener {
    }

    public static void b(DownloadManager target, RequirementsWatcher requirementsWatcher, int value) {
    }
}
