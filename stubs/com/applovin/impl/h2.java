// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class h2 {

    public static void c(h2 target, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}
