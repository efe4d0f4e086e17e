// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.network;

public final class AppodealEndpoints {
    // The ad server's base URL, and what picks the next of its hosts.
    public static String baseUrl;
    public static IndexProvider indexProvider;

    public static void init(String url, IndexProvider provider) {
        baseUrl = url;
        indexProvider = provider;
    }
}
