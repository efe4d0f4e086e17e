// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal;

import android.widget.FrameLayout;

public class e {

    public e(FrameLayout frameLayout1, f value, FrameLayout frameLayout2) {
    }
}
