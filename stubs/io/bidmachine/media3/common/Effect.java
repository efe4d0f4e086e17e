// Stand-in for the video effect type in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common;

public interface Effect {
}
