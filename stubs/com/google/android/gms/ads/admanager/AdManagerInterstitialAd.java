// Stand-in for the Google Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.google.android.gms.ads.admanager;

/**
 * Unlike the Ads SDK's class, this does not extend InterstitialAd.
 */
public class AdManagerInterstitialAd {
}
