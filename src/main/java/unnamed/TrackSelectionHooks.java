/*
 * No-op defaults for ExoTrackSelection callbacks: the three notifications do nothing.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class TrackSelectionHooks {
    public static void onSelected(ExoTrackSelection selection) {}

    public static void onPlayingChanged(ExoTrackSelection selection, boolean playing) {}

    public static void onDisabled(ExoTrackSelection selection) {}

    /**
     * Ignores every argument and returns false, so the active chunk is never cancelled.
     */
    public static boolean shouldCancelChunk(ExoTrackSelection selection, long nowUs,
            Chunk activeChunk, List queue) {
        return false;
    }
}
