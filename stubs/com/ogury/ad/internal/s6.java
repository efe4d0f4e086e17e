// Stand-in for an obfuscated internal of the Ogury ad SDK (not served by any registry): only the members this code calls.
package com.ogury.ad.internal;

import android.app.Activity;

public class s6 {
    public static void a(s6 target, Activity activity, z7.e value) {
    }
}
