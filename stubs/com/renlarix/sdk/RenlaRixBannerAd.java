// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk;

public class RenlaRixBannerAd {
    public static void f(com.renlarix.sdk.RenlaRixBannerAd p0, com.renlarix.sdk.AdError p1, com.renlarix.sdk.config.ObservableConfig p2) {}
}
