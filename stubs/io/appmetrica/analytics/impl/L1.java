// Stand-in for the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.impl;

import android.content.Intent;

public interface L1 {
    boolean a(Intent intent);
}
