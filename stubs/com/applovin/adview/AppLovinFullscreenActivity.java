// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.adview;

/**
 * Not an Activity here, unlike the SDK's class.
 */
public class AppLovinFullscreenActivity {
    public static void a(com.applovin.adview.AppLovinFullscreenActivity p0) {}

    public static void b(AppLovinFullscreenActivity target, Long longValue) {
    }
}
