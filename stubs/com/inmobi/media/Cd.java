// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import android.content.Context;
import com.inmobi.commons.core.configs.AdConfig;

public class Cd {

    public static void a(AdConfig.WebAssetCacheConfig webAssetCacheConfig, Cd target, Context context) {
    }
}
