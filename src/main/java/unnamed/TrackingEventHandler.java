/*
 * Consumer that passes a stored VAST Tracking and the accepted LinkedList to a
 * VastEventTrackerCreator static method chosen by type: 0 to c, 1 to b, and any other value to a.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;

import java.util.LinkedList;

public final class TrackingEventHandler implements Consumer {
    public final int type;
    public final Tracking tracking;

    public TrackingEventHandler(Tracking tracking, int i) {
        this.type = i;
        this.tracking = tracking;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a LinkedList makes the cast throw ClassCastException.
        switch (this.type) {
            case 0:
                VastEventTrackerCreator.c(this.tracking, (LinkedList) value);
                return;
            case 1:
                VastEventTrackerCreator.b(this.tracking, (LinkedList) value);
                return;
            default:
                VastEventTrackerCreator.a(this.tracking, (LinkedList) value);
                return;
        }
    }
}
