// Stand-in for the Ogury ad SDK (not served by any registry): only the members this code calls.
package com.ogury.ad;

import com.ogury.ad.internal.g8;

public class OguryRewardedAd {
    public static void a(OguryRewardedAdListener listener, OguryRewardedAd ad, g8 event) {
    }
}
