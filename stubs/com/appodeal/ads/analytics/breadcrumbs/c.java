// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.analytics.breadcrumbs;

public class c {
    public String key;

    public java.util.Map<String, Object> a() {
        return new java.util.HashMap<>();
    }
}
