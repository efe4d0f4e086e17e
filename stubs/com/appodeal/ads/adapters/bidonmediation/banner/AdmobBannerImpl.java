// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.bidonmediation.banner;

import com.google.android.gms.ads.AdValue;

public class AdmobBannerImpl {

    public static void b(AdmobBannerImpl target, AdValue adValue) {
    }
}
