// Stand-in for an obfuscated internal of BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.extractor.SeekMap;

public class c {

    public static void d(c target, SeekMap seekMap) {
    }
}
