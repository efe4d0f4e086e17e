// Stand-in for the Appodeal ad SDK's install tracking (not served by any registry): only the members this code calls.
package com.appodeal.ads.utils;

import android.content.Context;

public final class InstallTrackingHelper {
    // No tracking list is fetched here: no package is tracked.
    public static boolean packageInTrackingList(Context context, String packageName) {
        return false;
    }
}
