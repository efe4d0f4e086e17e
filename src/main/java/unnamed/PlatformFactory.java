/*
 * Static helpers that construct two Android platform objects: a media-session RemoteUserInfo and a
 * PrecomputedText params builder for a paint.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PlatformFactory {
  public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(
      int pid, int uid, String packageName) {
    // The platform constructor takes the package name first.
    return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
  }
  public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
    return new PrecomputedText.Params.Builder(paint);
  }
}
