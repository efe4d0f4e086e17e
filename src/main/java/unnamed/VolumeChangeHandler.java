/*
 * Turns a volume change into a mute flag and passes it, through MuteStateConsumer objects of kinds
 * 3 and 4, to two values held by the owner. Objects.onNotNull skips either value when it is null.
 */
package unnamed;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class VolumeChangeHandler implements VideoPlayer.OnVolumeChangeListener {
    public final com.smaato.sdk.video.vast.vastplayer.d owner;

    public VolumeChangeHandler(com.smaato.sdk.video.vast.vastplayer.d dVar) {
        this.owner = dVar;
    }

    @Override // com.smaato.sdk.video.vast.vastplayer.VideoPlayer.OnVolumeChangeListener
    public final void onVolumeChanged(float f) {
        boolean z;
        // Only exactly zero counts as muted, and -0.0f compares equal to 0.0f. Any other value,
        // even 0.01 or a negative, counts as unmuted.
        if (f == 0.0f) {
            z = true;
        } else {
            z = false;
        }
        com.smaato.sdk.video.vast.vastplayer.d dVar = this.owner;
        Objects.onNotNull((VideoPlayerView) dVar.g.get(), new MuteStateConsumer(z, 3));
        Objects.onNotNull(dVar.e, new MuteStateConsumer(z, 4));
    }
}
