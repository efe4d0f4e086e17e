// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import android.content.Context;

public class G6 {

    public static void a(G6 target, Context context) {
    }

    public static void a(G6 target, Context context, String value1, z6 value2) {
    }
}
