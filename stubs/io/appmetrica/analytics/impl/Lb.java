// Stand-in for an obfuscated internal of the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.impl;

public class Lb {
    public static void a(io.appmetrica.analytics.impl.Lb p0, io.appmetrica.analytics.locationapi.internal.LocationControllerObserver p1, boolean p2) {}

    public static void a(Lb target, boolean flag) {
    }
}
