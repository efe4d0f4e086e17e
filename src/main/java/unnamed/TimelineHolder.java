/*
 * Exposes a Timeline together with an identifying uid object.
 */
package unnamed;

import io.bidmachine.media3.common.Timeline;

public interface TimelineHolder {
    Timeline getTimeline();

    Object getUid();
}
