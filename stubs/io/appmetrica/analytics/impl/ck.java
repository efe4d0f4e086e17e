// Stand-in for the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.impl;

import android.app.Activity;

public class ck {
    public void a(Activity activity, Xb xb) {
    }

    public void b(Activity activity, Xb xb) {
    }
}
