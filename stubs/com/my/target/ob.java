// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

import android.content.Context;

public class ob {

    public static void b(ob target, String value, t5.a callback, Context context) {
    }
}
