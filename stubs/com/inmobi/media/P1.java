// Stand-in for the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class P1 {
    public static void z(P1 p1, AdMetaInfo adMetaInfo) {
    }

    public static void y(P1 p1, AdMetaInfo adMetaInfo) {
    }
}
