// Stand-in for an obfuscated internal of the myTracker analytics SDK (not served by any registry): only the members this code calls.
package com.my.tracker.obfuscated;

import android.content.Context;

public class q2 {

    public static Object f(Context context, String value) {
        return null;
    }
}
