// Stand-in for the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.impl;

public class ck {
    public void a(android.app.Activity p0, io.appmetrica.analytics.impl.Xb p1) {}
    public void b(android.app.Activity p0, io.appmetrica.analytics.impl.Xb p1) {}
}
