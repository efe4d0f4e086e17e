// Stand-in for the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.impl;

public class N1 {
    public static boolean a(io.appmetrica.analytics.impl.N1 p0, android.content.Intent p1) { return false; }
    public static boolean c(io.appmetrica.analytics.impl.N1 p0, android.content.Intent p1) { return false; }
    public static boolean b(io.appmetrica.analytics.impl.N1 p0, android.content.Intent p1) { return false; }
}
