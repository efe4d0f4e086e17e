// Stand-in for the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class r {
    public static Object b(r target, LocationManager locationManager) {
        return null;
    }

    public static Object a(r target, LocationManager locationManager) {
        return null;
    }
}
