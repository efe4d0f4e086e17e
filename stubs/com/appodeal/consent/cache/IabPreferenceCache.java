// Stand-in for Appodeal's consent SDK (not served by any registry): only the members this code calls.
package com.appodeal.consent.cache;

import android.content.Context;

public class IabPreferenceCache {
    public void clearIab(Context context) {
    }

    public void clearCcpa() {
    }

    public void clearUnused(String key) {
    }
}
