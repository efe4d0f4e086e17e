/*
 * A static restoreKeys hook for ExoMediaDrm; its body is empty, so calls do nothing.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

public abstract class DrmSessionHelper {
    public static void restoreKeys(ExoMediaDrm exoMediaDrm, byte[] bArr, PlayerId playerId) {}
}
