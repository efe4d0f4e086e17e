// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.exoplayer.analytics.PlayerId;

public class MediaParserExtractorAdapter {

    public static ProgressiveMediaExtractor a(PlayerId playerId) {
        return null;
    }
}
