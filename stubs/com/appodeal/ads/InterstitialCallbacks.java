// Stand-in for Appodeal's interstitial listener (not served by any registry): the events the app listens for.
package com.appodeal.ads;

/**
 * Appodeal's interface also declares failed-to-load, show-failed, clicked and expired callbacks;
 * with none of them here, no failure is ever reported.
 */
public interface InterstitialCallbacks {
    void onInterstitialLoaded(boolean isPrecache);

    void onInterstitialShown();

    void onInterstitialClosed();
}
