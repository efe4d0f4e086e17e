// Stand-in for an obfuscated internal of the Ogury ad SDK (not served by any registry): only the members this code calls.
package com.ogury.ad.common;

import android.content.Context;
import com.ogury.ad.internal.v;
import com.ogury.ad.internal.z7;

public class a {
    public static void a(a target, Context context, z7 value) {
    }

    public static void a(a target, v value, Throwable error) {
    }
}
