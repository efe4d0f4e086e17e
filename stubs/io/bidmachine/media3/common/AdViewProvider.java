// Stand-in for the ad view provider in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common;

public interface AdViewProvider {
}
