// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.drm;

public class DefaultDrmSession {

    public static void b(DrmSessionEventListener.EventDispatcher eventDispatcher) {
    }
}
