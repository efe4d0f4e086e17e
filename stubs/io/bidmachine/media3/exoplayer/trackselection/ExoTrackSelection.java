// Stand-in for the track selection in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.trackselection;

public interface ExoTrackSelection {
}
