// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import android.view.ViewGroup;

public class Q7 {

    public static void a(Object value, Q7 target) {
    }

    public static void a(Q7 target, int value1, ViewGroup viewGroup1, ViewGroup viewGroup2, H7 value2) {
    }
}
