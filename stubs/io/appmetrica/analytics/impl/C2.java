// Stand-in for an obfuscated internal of the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.impl;

import android.app.ActivityManager;

public class C2 {

    public static Object b(ActivityManager activityManager) {
        return null;
    }
}
