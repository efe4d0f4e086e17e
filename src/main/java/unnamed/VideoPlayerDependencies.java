/*
 * Holder pairing a video player preparer with a repeatable action factory; the constructor
 * requires both to be non-null, so a missing one is rejected at construction rather than on later
 * use.
 */
package unnamed;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.RepeatableActionFactory;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerPreparer;

public final class VideoPlayerDependencies {

    public final VideoPlayerPreparer preparer;
    public final RepeatableActionFactory factory;

    public VideoPlayerDependencies(VideoPlayerPreparer preparer, RepeatableActionFactory factory) {
        this.preparer = Objects.requireNonNull(preparer);
        this.factory = Objects.requireNonNull(factory);
    }
}
