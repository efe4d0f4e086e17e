// Stand-in for the DRM session manager in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionManager {

    interface DrmSessionReference {
        // A reference that holds no session.
        DrmSessionReference EMPTY = new DrmSessionReference() {
        };
    }
}
