/*
 * Subtitle with a single event at time 0 whose fixed cue list applies from then on: any timeUs of
 * 0 or more gets all cues, and a negative time gets none. For a negative time the next event index
 * is 0; from time 0 on it is -1, because no later event exists. getEventTime accepts only index 0.
 */
package unnamed;

import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.util.Assertions;
import io.bidmachine.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class StaticSubtitle implements Subtitle {
    private final List<Cue> cues;

    public StaticSubtitle(List<Cue> list) {
        this.cues = list;
    }

    @Override // io.bidmachine.media3.extractor.text.Subtitle
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override // io.bidmachine.media3.extractor.text.Subtitle
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override // io.bidmachine.media3.extractor.text.Subtitle
    public int getEventTimeCount() {
        return 1;
    }

    @Override // io.bidmachine.media3.extractor.text.Subtitle
    public int getNextEventTimeIndex(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }
}
