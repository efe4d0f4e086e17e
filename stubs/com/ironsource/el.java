// Stand-in for an obfuscated internal of the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class el {
    public static void g(boolean p0, com.unity3d.mediation.LevelPlayAdInfo p1, com.ironsource.el p2) {}

    public static void q(LevelPlayAdInfo levelPlayAdInfo, LevelPlayAdError levelPlayAdError, el target) {
    }
}
