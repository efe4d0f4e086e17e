// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.util.appbackground;

public class AppBackgroundAwareScheduler {
    public static void a(com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler p0) {}
}
