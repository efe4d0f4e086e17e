// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import android.widget.RelativeLayout;

public class C1 {
    public static void a(com.inmobi.media.C1 p0) {}

    public static void a(C1 target, RelativeLayout relativeLayout) {
    }
}
