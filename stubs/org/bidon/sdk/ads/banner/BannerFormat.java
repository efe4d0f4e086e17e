// Stand-in for the Bidon ad SDK (not served by any registry): only the members this code calls.
package org.bidon.sdk.ads.banner;

public enum BannerFormat {
    Banner,
    LeaderBoard,
    MRec,
    Adaptive
}
