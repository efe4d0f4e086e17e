// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.networking;

import java.util.List;

// The firebase service settings.
public class d {
    public d(List<?> configKeys, Long expirationDuration, boolean eventTracking, boolean adRevenueTracking, boolean internalEventTracking, String adRevenueKey, long tmax, String mode) {
    }
}
