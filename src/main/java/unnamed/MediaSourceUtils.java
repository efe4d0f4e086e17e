/*
 * Static helpers for MediaSource in which only prepareSource does real work. The others return
 * fixed values or do nothing, whatever their arguments.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;

public abstract class MediaSourceUtils {
    public static boolean isPlaceholderItem(MediaSource mediaSource, MediaItem mediaItem) {
        return false;
    }

    public static Timeline getEmptyTimeline(MediaSource mediaSource) {
        // Callers get null, not an empty Timeline, so they must check the result before using it.
        return null;
    }

    public static boolean isSingleWindow(MediaSource mediaSource) {
        return true;
    }

    public static void prepareSource(MediaSource mediaSource, MediaSource.MediaSourceCaller mediaSourceCaller, TransferListener transferListener) {
        // Forwards to the three-argument prepareSource with PlayerId.UNSET, since no player id is
        // passed in here.
        mediaSource.prepareSource(mediaSourceCaller, transferListener, PlayerId.UNSET);
    }

    public static void skipItem(MediaSource mediaSource, MediaItem mediaItem) {
    }
}
