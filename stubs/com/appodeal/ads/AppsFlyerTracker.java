// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

import android.content.Context;

public class AppsFlyerTracker {
    public AppsFlyerTracker(Context context, Object params, Object cache) {
    }
}
