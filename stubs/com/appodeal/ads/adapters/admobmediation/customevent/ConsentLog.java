// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.admobmediation.customevent;

public final class ConsentLog {
    public static void logError(String message, Throwable throwable) {
    }
}
