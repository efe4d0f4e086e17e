// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

import com.appodeal.ads.unified.UnifiedAd;

public class q2 {
    public UnifiedAd f;
}
