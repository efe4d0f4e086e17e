/*
 * Gives an empty static body for each DownloadManager.Listener callback, each taking the listener
 * first and then that callback's own arguments. None of them read their arguments or change any
 * state, so calling any of them accepts the event and ignores it.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.offline.Download;
import io.bidmachine.media3.exoplayer.offline.DownloadManager;
import io.bidmachine.media3.exoplayer.scheduler.Requirements;

public abstract class DownloadListenerStubs {
    /**
     * Receives the download together with any exception and discards both.
     */
    public static void onDownloadChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Download download, Exception exception) {
    }

    public static void onDownloadRemoved(DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {
    }

    public static void onDownloadsPausedChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean paused) {
    }

    public static void onIdle(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void onInitialized(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void onRequirementsStateChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int notMetRequirements) {
    }

    public static void onWaitingForRequirementsChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean waiting) {
    }
}
