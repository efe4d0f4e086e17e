/*
 * Static hooks, one matching each DrmSessionEventListener callback, all with empty bodies, so each
 * call returns at once without touching the listener or player state. Callers can route DRM events
 * through them without checking for a listener, since none of the arguments, null ones included,
 * is read.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaSource;

/**
 * Empty bodies for {@link DrmSessionEventListener} callbacks.
 */
public abstract class DrmSessionEventNotifier {

  public static void notifyDrmKeysLoaded(
      DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void notifyDrmKeysRestored(
      DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void notifyDrmKeysRemoved(
      DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void notifyDrmSessionReleased(
      DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void notifyDrmSessionAcquired(
      DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
  }

  public static void notifyDrmSessionError(
      DrmSessionEventListener listener,
      int windowIndex,
      MediaSource.MediaPeriodId mediaPeriodId,
      Exception error) {
  }

  public static void notifyDrmSessionManagerError(
      DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }
}
