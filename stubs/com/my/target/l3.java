// Stand-in for an obfuscated internal of the myTarget ad SDK (not served by any registry): only the members this code calls.
package com.my.target;

import android.content.Context;

public class l3 {
    public static void c(l3 target, g6 value, Context context) {
    }
}
