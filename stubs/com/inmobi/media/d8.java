// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import android.view.ViewGroup;

public class d8 {

    public static void a(d8 target, j8 value, ViewGroup viewGroup) {
    }
}
