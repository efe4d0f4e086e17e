// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.segments;

import android.content.Context;

public final class l {
    // Picks the segment again; there are no segments here.
    public static void a(Context context, Object callback) {
    }
}
