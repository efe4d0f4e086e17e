// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.extractor.Extractor;

public class BundledExtractorsAdapter {

    public static Object a(Extractor extractor) {
        return null;
    }
}
