// Stand-in for the download record in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.offline;

public final class Download {
}
