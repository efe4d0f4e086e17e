// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.extractor.Extractor;

public class MediaExtractorCompat {

    public static Object a(Extractor extractor) {
        return null;
    }
}
