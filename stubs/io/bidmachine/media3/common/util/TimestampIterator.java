// Stand-in for the timestamp iterator in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common.util;

public interface TimestampIterator {
}
