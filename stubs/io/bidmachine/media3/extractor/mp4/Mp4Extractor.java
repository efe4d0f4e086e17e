// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.extractor.mp4;

import io.bidmachine.media3.extractor.Extractor;

public class Mp4Extractor {

    public static Object c(Track track) {
        return null;
    }

    public static Extractor[] b() {
        return null;
    }
}
