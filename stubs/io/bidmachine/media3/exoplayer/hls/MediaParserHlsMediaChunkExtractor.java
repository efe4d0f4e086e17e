// Stand-in for the MediaParser-based HLS chunk extractor in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.hls;

import android.media.MediaParser;
import android.net.Uri;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.ExtractorInput;
import java.util.List;
import java.util.Map;

public final class MediaParserHlsMediaChunkExtractor {

    // The extractor's input, as MediaParser reads it.
    public abstract static class a implements MediaParser.SeekableInputReader {
    }

    public static HlsMediaChunkExtractor a(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return null;
    }
}
