// Stand-in for the DRM event listener in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {

    class EventDispatcher {
    }
}
