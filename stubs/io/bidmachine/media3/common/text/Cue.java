// Stand-in for the subtitle cue in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common.text;

public final class Cue {
}
