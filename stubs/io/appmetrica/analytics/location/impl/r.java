// Stand-in for the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.location.impl;

public class r {
    public static Object b(io.appmetrica.analytics.location.impl.r p0, android.location.LocationManager p1) { return null; }
    public static Object a(io.appmetrica.analytics.location.impl.r p0, android.location.LocationManager p1) { return null; }
}
