// Stand-in for the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class u {
    public static Object a(u target, LocationManager locationManager) {
        return null;
    }
}
