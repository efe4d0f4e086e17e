// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.analytics.breadcrumbs;

import com.appodeal.ads.modules.common.internal.adtype.AdType;

public class b {

    public b(AdType adType, String value) {
    }
}
