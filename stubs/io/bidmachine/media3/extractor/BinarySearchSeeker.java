// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.extractor;

public class BinarySearchSeeker {

    public static interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
