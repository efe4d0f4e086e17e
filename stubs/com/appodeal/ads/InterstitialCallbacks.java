// Stand-in for Appodeal's interstitial listener (not served by any registry); no ad ever loads here.
package com.appodeal.ads;

public interface InterstitialCallbacks {
}
