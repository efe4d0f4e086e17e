// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk;

import com.renlarix.sdk.config.ObservableConfig;

public class RenlaRixBannerAd {
    public static void f(RenlaRixBannerAd renlaRixBannerAd, AdError adError, ObservableConfig observableConfig) {
    }
}
