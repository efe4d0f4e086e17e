// Stand-in for the load event info in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.source;

public final class LoadEventInfo {
}
