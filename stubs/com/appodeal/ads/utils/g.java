// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.utils;

public final class g {
    // Ad types waiting to be shown.
    public static final java.util.Map<Object, Object> a = new java.util.concurrent.ConcurrentHashMap<>();
}
