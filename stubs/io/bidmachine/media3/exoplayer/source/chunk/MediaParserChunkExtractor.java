// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.source.chunk;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.TrackOutput;
import java.util.List;

public class MediaParserChunkExtractor {

    public static ChunkExtractor a(int value, Format format, boolean flag, List list, TrackOutput trackOutput, PlayerId playerId) {
        return null;
    }
}
