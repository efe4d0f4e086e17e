// Stand-in for the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.impl;

import android.content.Intent;

public class N1 {
    public static boolean a(N1 n1, Intent intent) {
        return false;
    }

    public static boolean c(N1 n1, Intent intent) {
        return false;
    }

    public static boolean b(N1 n1, Intent intent) {
        return false;
    }
}
