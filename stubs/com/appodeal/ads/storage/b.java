// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.storage;

import android.content.SharedPreferences;

import com.appodeal.ads.context.h;

public class b {
    // The preferences file of that kind.
    public SharedPreferences b(c kind) {
        return h.b.a.getSharedPreferences("appodeal_" + kind.name(), 0);
    }
}
