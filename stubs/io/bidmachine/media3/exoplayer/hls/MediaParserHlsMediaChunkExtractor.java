// Stand-in for the MediaParser-based HLS chunk extractor in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.hls;

import android.media.MediaParser;

public final class MediaParserHlsMediaChunkExtractor {

    // The extractor's input, as MediaParser reads it.
    public abstract static class a implements MediaParser.SeekableInputReader {
    }
}
