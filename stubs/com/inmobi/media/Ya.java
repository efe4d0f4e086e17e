// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import com.inmobi.ads.WatermarkData;

public class Ya {

    public static void a(Ya target, byte[] values, WatermarkData watermarkData) {
    }
}
