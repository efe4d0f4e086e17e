/*
 * Gives DrmSessionManager no-op behaviour: prepare and release do nothing, and acquireSession
 * returns the shared EMPTY reference whatever dispatcher or format it is given.
 */
package unnamed;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionManager;

public abstract class DrmSessionStubs {
    public static DrmSessionManager.DrmSessionReference acquireSession(DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void prepare(DrmSessionManager drmSessionManager) {
    }

    public static void release(DrmSessionManager drmSessionManager) {
    }
}
