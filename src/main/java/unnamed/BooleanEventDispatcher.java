/*
 * Carries one androidx media3 analytics event built from an EventTime, an int and a boolean, and
 * on invoke calls the listener callback that eventType selects.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class BooleanEventDispatcher implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final boolean flag;

    /**
     * Shortcut that always sets eventType 1, the device volume report.
     */
    public BooleanEventDispatcher(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.eventType = 1;
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.flag = z;
    }

    /**
     * Here the boolean comes before the int, the reverse of the other constructor; for eventType 0
     * the int goes out as the play-when-ready change reason, and for any type other than 0 or 1 as
     * the playback state.
     */
    public BooleanEventDispatcher(AnalyticsListener.EventTime eventTime, boolean z, int i, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.flag = z;
        this.windowIndex = i;
    }

    @Override
    public final void invoke(Object obj) {
        // 0 reports a play-when-ready change, 1 a device volume change (index = volume, flag =
        // muted) and any other value a player state change (flag = play when ready).
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onPlayWhenReadyChanged(this.eventTime, this.flag, this.windowIndex);
                return;
            case 1:
                ((AnalyticsListener) obj).onDeviceVolumeChanged(this.eventTime, this.windowIndex, this.flag);
                return;
            default:
                ((AnalyticsListener) obj).onPlayerStateChanged(this.eventTime, this.flag, this.windowIndex);
                return;
        }
    }
}
