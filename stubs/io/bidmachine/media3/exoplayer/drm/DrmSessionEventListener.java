// Stand-in for the DRM event listener in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {

    class EventDispatcher {

        public static void c(DrmSessionEventListener.EventDispatcher target, DrmSessionEventListener drmSessionEventListener, Exception exception) {
        }

        /**
         * These three key callbacks notify no listener here, unlike media3, which informs each
         * added listener.
         */
        public Object drmKeysRestored() {
            return null;
        }

        public Object drmKeysRemoved() {
            return null;
        }

        public Object drmKeysLoaded() {
            return null;
        }
    }
}
