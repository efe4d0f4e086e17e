// Stand-in for the media load data in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.source;

public final class MediaLoadData {
}
