package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

/**
 * DRM-free defaults. The manager reports no DRM support, acquiring yields the empty reference, and
 * prepare and release do nothing.
 */
public abstract class DrmSessions {

  static {
    DrmSessionManager manager = DrmSessionManager.DRM_UNSUPPORTED;
  }

  public static DrmSessionManager.DrmSessionReference acquireReference(DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher dispatcher, Format format) {
    return DrmSessionManager.DrmSessionReference.EMPTY;
  }

  public static void releaseManager(DrmSessionManager drmSessionManager) {
  }

  public static void prepareManager(DrmSessionManager drmSessionManager) {

  }

  public static DrmSessionManager createDefaultManager() {
    return DrmSessionManager.DRM_UNSUPPORTED;
  }
}
