/*
 * Static default behaviours for a track selection: enable, disable and play-when-ready changes do
 * nothing, chunk loads are never cancelled, and the minimum time is the fixed value -2147483647
 * whatever selection is passed.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.source.chunk.Chunk;
import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class TrackSelectionHelper {
    public static long getMinimumTimeUntilBlacklistMs(ExoTrackSelection selection) {
        return -2147483647L;
    }

    public static void enable(ExoTrackSelection selection) {
    }

    public static void onPlayWhenReadyChanged(ExoTrackSelection selection, boolean playWhenReady) {
    }

    public static void disable(ExoTrackSelection selection) {
    }

    public static boolean shouldCancelChunkLoad(ExoTrackSelection selection, long playbackPositionUs, Chunk loadingChunk, List queue) {
        return false;
    }
}
