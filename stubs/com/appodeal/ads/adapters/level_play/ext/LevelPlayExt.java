// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.level_play.ext;

import com.appodeal.ads.ImpressionLevelData;
import com.appodeal.ads.networking.LoadingError;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class LevelPlayExt {
    public static ImpressionLevelData getImpressionLevelData(LevelPlayAdInfo adInfo) {
        return null;
    }

    public static LoadingError getLoadError(LevelPlayAdError error) {
        return null;
    }
}
