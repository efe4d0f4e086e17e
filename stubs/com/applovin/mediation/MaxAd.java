// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.mediation;

public interface MaxAd {
    String getPlacement();

    String getNetworkName();

    String getNetworkPlacement();

    String getDspName();

    String getAdUnitId();

    String getCreativeId();

    String getAdReviewCreativeId();

    String getDspId();
}
