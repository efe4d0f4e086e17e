// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.networking;

// The sentry service settings.
public class e {
    public e(String dsn, String environment, boolean collectThreads, boolean eventTracking, boolean attachViewHierarchy, String breadcrumbs, int maxBreadcrumbs, boolean internalEventTracking, long tmax) {
    }
}
