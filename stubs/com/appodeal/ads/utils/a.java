// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.utils;

import android.content.Context;

public final class a {
    public static void b(Context context) {
    }

    public static void d(Context context) {
    }
}
