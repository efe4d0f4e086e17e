// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.extractor.metadata.id3;

public class Id3Decoder {

    public static interface FramePredicate {
    }
}
