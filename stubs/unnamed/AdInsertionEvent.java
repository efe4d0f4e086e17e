// Stand-in for the values ExoPlayer's server-side ad insertion source hands to its playback thread when its ad
// playback states change (renamed by the build): the new states and the content timeline.
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.common.collect.ImmutableMap;

public final class AdInsertionEvent {
    public final ImmutableMap adPlaybackStates;
    public final Timeline contentTimeline;

    public AdInsertionEvent(ImmutableMap adPlaybackStates, Timeline contentTimeline) {
        this.adPlaybackStates = adPlaybackStates;
        this.contentTimeline = contentTimeline;
    }
}
