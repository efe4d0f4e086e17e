/*
 * Static pass-throughs over an ExtractorsFactory. Two of them return the factory they were given,
 * ignoring the flag or subtitle parser factory. createExtractors drops the URI and headers.
 */
package unnamed;

import android.net.Uri;

import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.text.SubtitleParser;

import java.util.Map;

public abstract class ExtractorUtils2 {

    /**
     * Uses the factory's no-argument createExtractors, so the result never depends on uri or
     * responseHeaders.
     */
    public static Extractor[] createExtractors(ExtractorsFactory extractorsFactory, Uri uri, Map responseHeaders) {
        return extractorsFactory.createExtractors();
    }

    public static ExtractorsFactory applyFlag(ExtractorsFactory extractorsFactory, boolean consumeIndexBitsOnPlaybackSeek) {
        return extractorsFactory;
    }

    public static ExtractorsFactory withSubtitleParser(ExtractorsFactory extractorsFactory, SubtitleParser.Factory subtitleParserFactory) {
        return extractorsFactory;
    }

    /**
     * Allocates a new zero-length array on each call.
     */
    public static Extractor[] emptyExtractors() {
        return new Extractor[0];
    }
}
