// Stand-in for an obfuscated internal of the Chartboost ad SDK (not served by any registry): only the members this code calls.
package com.chartboost.sdk.impl;

import android.content.Context;
import android.webkit.WebView;

public class p2 extends WebView {

    public p2(Context context) {
        super(context);
    }
}
