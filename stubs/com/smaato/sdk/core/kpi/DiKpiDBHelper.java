// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.kpi;

public class DiKpiDBHelper {
    public static Object a(android.content.Context p0, boolean p1, com.smaato.sdk.core.di.DiConstructor p2) { return null; }
}
