// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.networking;

import java.util.Map;

// The adjust service settings.
public class a {
    public a(String appToken, String environment, Map<?, ?> events, boolean eventTracking, boolean adRevenueTracking, long tmax, String mode) {
    }
}
