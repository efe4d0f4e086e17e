// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.interstitial.view;

public class InterstitialAdBaseDelegate {
    public static void m(com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate p0, android.widget.ImageButton p1) {}
    public static void h(com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate p0, android.widget.ImageButton p1) {}
}
