// Stand-in for the subtitle in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.extractor.text;

import io.bidmachine.media3.common.text.Cue;
import java.util.List;

public interface Subtitle {

    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List<Cue> getCues(long timeUs);
}
