// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.utils.tracker;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public class b implements ComponentCallbacks {
    public b(Object tracker) {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onLowMemory() {
    }
}
