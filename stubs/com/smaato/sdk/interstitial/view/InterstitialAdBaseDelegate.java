// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.interstitial.view;

import android.widget.ImageButton;

public class InterstitialAdBaseDelegate {
    public static void h(InterstitialAdBaseDelegate delegate, ImageButton button) {
    }

    public static void m(InterstitialAdBaseDelegate delegate, ImageButton button) {
    }

    public static void l(InterstitialAdBaseDelegate target) {
    }
}
