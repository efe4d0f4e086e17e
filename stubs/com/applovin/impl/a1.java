// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

import android.app.Activity;

public class a1 {

    public static void b(a1 target, com.applovin.impl.adview.a adView, Activity activity, String value) {
    }
}
