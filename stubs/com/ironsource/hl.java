// Stand-in for an obfuscated internal of the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource;

import android.app.Activity;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class hl {

    public static void i(hl target, LevelPlayAdError levelPlayAdError, LevelPlayAdInfo levelPlayAdInfo) {
    }

    public static void q(Activity activity, hl target, String value) {
    }
}
