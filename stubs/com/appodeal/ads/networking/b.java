// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.networking;

import java.util.List;

// The appsflyer service settings.
public class b {
    public b(String devKey, String appId, String adId, List<?> conversionKeys, boolean eventTracking, boolean adRevenueTracking, boolean internalEventTracking, String trackingMode, long tmax, String mode) {
    }
}
