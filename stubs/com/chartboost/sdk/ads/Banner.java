// Stand-in for the Chartboost ad SDK (not served by any registry): only the members this code calls.
package com.chartboost.sdk.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    /** The banner's size. */
    public Size c;

    public Banner(Context context) {
        super(context);
    }

    public static class Size {
        /** Width and height. */
        public int b;
        public int c;
    }
}
