// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundAwareHandler {
    public static void c(com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler p0) {}

    public static void b(AppBackgroundAwareHandler target, Runnable runnable) {
    }
}
